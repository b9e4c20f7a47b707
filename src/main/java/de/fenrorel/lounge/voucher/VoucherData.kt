/*
 * Makes the voucher Parcelable by hand: code, then map size, then key and text pairs in iteration
 * order; the creator reads them back in exactly that order.
 */
package de.fenrorel.lounge.voucher

import android.os.Parcel
import android.os.Parcelable

/** A voucher as the voucher screens show it: its discount code and its texts by key. */
data class VoucherData(
    val discountCode: String,
    val translations: Map<String, String>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountCode)
        // A size of -1 marks a null map, so it stays distinct from an empty one, whose size is 0.
        parcel.writeInt(translations?.size ?: -1)
        translations?.forEach { (key, text) ->
            parcel.writeString(key)
            parcel.writeString(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherData> {
            override fun createFromParcel(parcel: Parcel): VoucherData {
                val code = parcel.readString()!!
                val size = parcel.readInt()
                // With size 2, four strings follow and are read as two key–text pairs.
                val translations = if (size < 0) null else (0 until size).associate { parcel.readString()!! to parcel.readString()!! }
                return VoucherData(code, translations)
            }

            override fun newArray(size: Int): Array<VoucherData?> = arrayOfNulls(size)
        }
    }
}
