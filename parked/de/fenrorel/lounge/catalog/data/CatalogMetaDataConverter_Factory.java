/*
 * Builds a CatalogMetaDataConverter on demand by asking each of five stored providers for one
 * dependency and casting it; the providers are only held until get runs.
 */
package de.fenrorel.lounge.catalog.data;

import images.ImagePathResizer;

import dates.DateParser;

import de.fenrorel.lounge.tracing.watchdog.Watchdog;

import device.DeviceConfigProvider;

import loyalty.LoyaltyPlusCampaignBenefitConverter;

public final class CatalogMetaDataConverter_Factory implements S9.d_2 {
    /**
     * Each field holds the provider for one converter dependency; in the shown code they are set
     * only by the constructor.
     */
    private S9.d_2 deviceConfigProvider;
    private S9.d_2 dateParserProvider;
    private S9.d_2 watchdogProvider;
    private S9.d_2 imagePathResizerProvider;
    private S9.d_2 loyaltyPlusCampaignBenefitConverterProvider;

    /**
     * Parameters run device config, watchdog, image resizer, date parser, loyalty converter, which
     * differs from the field order, so a caller that swaps two providers makes a cast in get fail.
     */
    public CatalogMetaDataConverter_Factory(
            S9.d_2 deviceConfigProvider,
            S9.d_2 watchdogProvider,
            S9.d_2 imagePathResizerProvider,
            S9.d_2 dateParserProvider,
            S9.d_2 loyaltyPlusCampaignBenefitConverterProvider
    ) {
        // Only stores references; no provider is queried until get.
        this.deviceConfigProvider = deviceConfigProvider;
        this.watchdogProvider = watchdogProvider;
        this.imagePathResizerProvider = imagePathResizerProvider;
        this.dateParserProvider = dateParserProvider;
        this.loyaltyPlusCampaignBenefitConverterProvider = loyaltyPlusCampaignBenefitConverterProvider;
    }

    @Override
    public final Object get() {

        // Builds a new converter on every call. Arguments follow the constructor's order, not the
        // field order, so dateParser goes fourth. A provider returning another type fails the
        // cast.
        return new CatalogMetaDataConverter(
            (DeviceConfigProvider) this.deviceConfigProvider.get(),
                (Watchdog) this.watchdogProvider.get(),
                (ImagePathResizer) this.imagePathResizerProvider.get(),
                (DateParser) this.dateParserProvider.get(),
                (LoyaltyPlusCampaignBenefitConverter) this.loyaltyPlusCampaignBenefitConverterProvider.get()
        );
    }
}
