package de.fenrorel.lounge.entity.data

import com.squareup.moshi.JsonClass

/** An item's price (nothing reads its content). */
@JsonClass(generateAdapter = true)
class ItemPrice
