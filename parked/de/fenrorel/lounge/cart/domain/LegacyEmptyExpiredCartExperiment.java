/*
 * Holds a single BooleanExperiment instance for the empty expired cart test, ending its arguments
 * with false, null and 112.
 */
package de.fenrorel.lounge.cart.domain;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyEmptyExpiredCartExperiment extends BooleanExperiment {

  /**
   * This is the only instance, since the constructor is private.
   */
  public static final LegacyEmptyExpiredCartExperiment INSTANCE =
      new LegacyEmptyExpiredCartExperiment();

  private LegacyEmptyExpiredCartExperiment() {
    super(
        "Post Shopping - Empty Expired Cart",
        "5bfe8ade-c56c-480c-930e-53b0ee1a97c4",
        "control_regular_empty_cart",
        "variant_expired_empty_cart",
        false, null, 112);
  }
}
