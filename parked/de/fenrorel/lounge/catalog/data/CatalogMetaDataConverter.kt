package de.fenrorel.lounge.catalog.data

import campaign.CampaignContext
import catalogmodel.CatalogMetaData
import dates.DateParser
import de.fenrorel.lounge.mylounge.data.model.CampaignResponse
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import device.DeviceConfigProvider
import images.ImagePathResizer
import loyalty.LoyaltyPlusCampaignBenefitConverter

class CatalogMetaDataConverter(
    private val deviceConfigProvider: DeviceConfigProvider,
    private val watchdog: Watchdog,
    private val imagePathResizer: ImagePathResizer,
    private val dateParser: DateParser,
    private val loyaltyPlusCampaignBenefitConverter: LoyaltyPlusCampaignBenefitConverter,
) {
    fun convert(response: CampaignResponse, context: CampaignContext): CatalogMetaData {
        val name = response.name
        val campaignId = response.campaignId

        // With no images object, the image is null and nothing is logged.
        val mainImage: String? = response.images?.run {
            val mobileImage: String? = mobile?.let(imagePathResizer::resize)
            val wideImage = campaigns?.find { it.aspectRatio == "2x1" }
                ?.url
                ?.let(imagePathResizer::resize)

            // Wide-image devices prefer the 2x1 image and other devices the mobile one, and each
            // falls back to the other. A missing preferred image is logged even when the fallback
            // exists: as a warning for 2x1, as an error for mobile.
            when {
                deviceConfigProvider.prefersWideImages() -> wideImage.also {
                    if (it == null) watchdog.warning("No 2x1 image found for: ${response.campaignId}")
                } ?: mobileImage
                else -> mobileImage.also {
                    if (it == null) watchdog.error("No mobile image found for: ${response.campaignId}")
                } ?: wideImage
            }
        }

        return CatalogMetaData(
            name = name,
            campaignId = campaignId,
            image = mainImage,
            appendBrandNames = response.options?.appendBrandName ?: false,
            endTimeMillis = response.endTime?.let(dateParser::parse),
            shouldShowLogo = response.hasLogo ?: true,
            loyaltyPlusBenefit = loyaltyPlusCampaignBenefitConverter.convert(response, context.loyaltyStatus),
            tracking = context.trackingData
        )
    }
}
