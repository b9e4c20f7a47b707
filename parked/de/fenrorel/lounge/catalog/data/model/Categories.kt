/*
 * Describes a category tree in which each node has a nullable id and name and an optional list of
 * child nodes, and can be written to a Parcel recursively.
 */
package de.fenrorel.lounge.catalog.data.model

import parcel.ParcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Categories(val id: String?, val name: String?, val categories: List<Categories>? = null) : Parcelable {



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Categories> = ParcelableCreator(22)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val categories =categories
        with(parcel) {
            writeString(id)
            writeString(name)
            // A 0 or 1 flag first records whether the child list exists, followed by its size and
            // each child written depth-first; anything reading the parcel must follow this order.
            if (categories==null){
                writeInt(0)
            }
            else{
                writeInt(1)
                writeInt(categories.size)
                categories.forEach {
                    it.writeToParcel(parcel,flags)
                }

            }
        }
    }

}
