package de.fenrorel.lounge.data.profile

import androidx.annotation.Keep

import de.fenrorel.lounge.catalog.data.GarmentType

import com.squareup.moshi.JsonClass

class SizeProfileStorage {

    /*
    This enum includes all possible actions that can be used to build Personal Size Profile.
    */
    enum class SizeActionType(val minimumSessionCount: Int) {
        /**
         * Moshi writes these constants by name, so renaming one changes the "type" value in JSON
         * and stops older JSON from parsing.
         */
        Checkout(minimumSessionCount = 1),
        ApplyMyFilter(minimumSessionCount = 1),
        AddToCart(minimumSessionCount = 3),
        ApplySizeFilter(minimumSessionCount = 5),
    }

    @Keep
    @JsonClass(generateAdapter = true)
    data class SizeProfile(
        val actions: List<SizeAction>,
    )

    @Keep
    @JsonClass(generateAdapter = true)
    data class SizeAction(
        val size: String,
        val garmentType: GarmentType,
        val type: SizeActionType,
    ) {
        // Declared outside the constructor, so it is not part of equals, hashCode, toString or copy.
        var createdAt: Long = 0
    }
}
