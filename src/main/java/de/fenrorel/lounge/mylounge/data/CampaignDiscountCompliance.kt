package de.fenrorel.lounge.mylounge.data

import de.fenrorel.lounge.featureconfig.AbstractConfigKey
import features.DefaultFeatureService

/**
 * Whether campaign discounts must be shown the Omnibus way (no "up to" claims against the RRP):
 * the feature config "omnibus_rrp_compliant", on unless it is set to false.
 */
class CampaignDiscountCompliance(private val featureService: DefaultFeatureService) {

    operator fun invoke(): Boolean = featureService.getConfig(Key)

    private object Key : AbstractConfigKey<Boolean>("omnibus_rrp_compliant", true, { it.adapter(Boolean::class.java) })
}
