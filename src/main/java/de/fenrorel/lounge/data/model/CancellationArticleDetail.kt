/*
 * Holds one article's cancellation outcome: a required id, a required accepted flag and optional
 * details text.
 */
package de.fenrorel.lounge.data.model

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class CancellationArticleDetail(
  val id: String,
  val accepted: Boolean,
  val details: String?,
)
