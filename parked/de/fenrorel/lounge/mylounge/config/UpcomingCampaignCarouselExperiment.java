/*
 * A singleton boolean experiment for the upcoming campaigns carousel, reachable only through
 * INSTANCE, giving the superclass its name, identifier, control and variant keys and two flags.
 */
package de.fenrorel.lounge.mylounge.config;

import de.fenrorel.lounge.abtesting.OctopusBooleanExperiment;

public final class UpcomingCampaignCarouselExperiment extends OctopusBooleanExperiment {
    public static final UpcomingCampaignCarouselExperiment INSTANCE = new UpcomingCampaignCarouselExperiment();

    private UpcomingCampaignCarouselExperiment() {
        super(
            "Inspire - Upcoming Campaigns Carousel",
            "c9e20aa5-1938-441a-a3fe-c37c2b1fa289",
            "upcoming_campaigns_control",
            "upcoming_campaigns_variant",
            true,
            false
        );
    }
}
