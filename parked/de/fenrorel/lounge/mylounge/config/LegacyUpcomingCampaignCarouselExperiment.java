/*
 * Holds one BooleanExperiment for the upcoming campaigns carousel; unlike its siblings, its labels
 * put control and variant as suffixes.
 */
package de.fenrorel.lounge.mylounge.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyUpcomingCampaignCarouselExperiment extends BooleanExperiment {
  public static final LegacyUpcomingCampaignCarouselExperiment INSTANCE =
      new LegacyUpcomingCampaignCarouselExperiment();

  private LegacyUpcomingCampaignCarouselExperiment() {
    // The UUID-form second argument is passed unchanged to BooleanExperiment.
    super(
        "Inspire - Upcoming Campaigns Carousel",
        "c9e20aa5-1938-441a-a3fe-c37c2b1fa289",
        "upcoming_campaigns_control",
        "upcoming_campaigns_variant",
        false, null, 112);
  }
}
