/*
 * Moshi-read feature config whose two fields fall back to false and null when missing; its
 * companion object serves as its config key.
 */
package de.fenrorel.lounge.abtesting.configo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import config.FeatureConfig
import de.fenrorel.lounge.featureconfig.AbstractConfigKey

/**
 * Configures whether AB tests are handled through Configo.
 */
@JsonClass(generateAdapter = true)
data class ConfigoAbTestsConfig(
    @Json(name = "configo_ab_tests_enabled")
    val isAbTestsThroughConfigoEnabled: Boolean = false,

    @Json(name = "configo_aa_test_id")
    val aaTestExperimentProjectId: String? = null,
) : FeatureConfig {
    /**
     * Because the companion is the key, the class name alone can be passed as the key.
     */
    companion object : AbstractConfigKey<ConfigoAbTestsConfig>(
        "ab_tests",
        DefaultConfigoAbTestsConfig,
        ConfigoAbTestsConfigAdapterFactory
    )
}
