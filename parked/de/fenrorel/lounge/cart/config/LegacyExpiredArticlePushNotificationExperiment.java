/*
 * Holds the one instance of a BooleanExperiment configured with fixed text arguments and a
 * trailing false, null and 112.
 */
package de.fenrorel.lounge.cart.config;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyExpiredArticlePushNotificationExperiment extends BooleanExperiment {

  public static final LegacyExpiredArticlePushNotificationExperiment INSTANCE =
      new LegacyExpiredArticlePushNotificationExperiment();

  private LegacyExpiredArticlePushNotificationExperiment() {
    // Arguments are positional, so their order must match the BooleanExperiment constructor.
    super(
        "Post Shopping - Expired Article Push Notification",
        "7d4544e6-faa1-4c91-8fd5-0f4b597ec9e2",
        "control_no_communication",
        "variant_push_notification",
          false, null, 112);
  }
}
