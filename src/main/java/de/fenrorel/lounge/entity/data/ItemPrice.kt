package de.fenrorel.lounge.entity.data

import com.squareup.moshi.JsonClass

/** An item's price. */
@JsonClass(generateAdapter = true)
class ItemPrice
