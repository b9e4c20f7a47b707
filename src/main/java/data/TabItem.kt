package data

import com.squareup.moshi.JsonClass

/**
 * One row of a category tab's carousel as the My Lounge backend sends it: its kind (the name of a
 * ProductCarouselComponentType, e.g. "REGULAR_PRODUCT"), its text and an optional second line
 * (a product's price, a header's dates).
 */
@JsonClass(generateAdapter = true)
data class TabItem(val type: String, val title: String, val subtitle: String?)
