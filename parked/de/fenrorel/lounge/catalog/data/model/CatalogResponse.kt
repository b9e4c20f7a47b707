/*
 * Holds a list of articles read from the JSON key configs, plus an optional nextCursor string that
 * defaults to null.
 */
package de.fenrorel.lounge.catalog.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.fenrorel.lounge.article.data.model.ArticleResponse

@Keep
@JsonClass(generateAdapter = true)
internal data class CatalogResponse(
    val nextCursor: String? = null,
    @Json(name = "configs") val articles: List<ArticleResponse>
)
