/*
 * Models one purchasable size variant of an article as decoded from JSON, with its SKU, both
 * prices and optional size, stock and delivery details.
 */
package de.fenrorel.lounge.article.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ArticleSimple(
    val sku: String,
    @Json(name = "price") val originalPrice: Int,
    @Json(name = "specialPrice") val salePrice: Int,
    val filterName: String? = null,
    val filterValue: String? = null,
    val stockStatus: StockStatus? = null,
    @Json(name = "supplier_size") val supplierSize: String? = null,
    @Json(name = "supplier_size_country") val supplierSizeCountry: String? = null,
    @Json(name = "delivery_promise") val articleSimpleDeliveryPromise: ArticleSimpleDeliveryPromise? = null
) : Parcelable
