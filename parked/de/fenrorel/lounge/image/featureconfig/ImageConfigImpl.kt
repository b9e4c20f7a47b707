package de.fenrorel.lounge.image.featureconfig

import com.squareup.moshi.JsonClass
import featureconfig.ImageConfig

object ImageConfigImpl {

    /**
     * Moshi-generated adapter; a missing isEnabled key in JSON leaves it false.
     */
    @JsonClass(generateAdapter = true)
    data class WebpImageConfig(
        val isEnabled: Boolean = false,
    ) : ImageConfig {

        companion object

        override fun toString(): String = "WebpImageConfig(isEnabled=$isEnabled)"
    }
}
