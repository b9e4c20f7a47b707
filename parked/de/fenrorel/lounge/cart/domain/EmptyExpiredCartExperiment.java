/*
 * Defines the cart-area boolean experiment that compares a regular empty cart with an expired
 * empty cart, exposed as one shared instance.
 */
package de.fenrorel.lounge.cart.domain;

import de.fenrorel.lounge.abtesting.OctopusBooleanExperiment;

public final class EmptyExpiredCartExperiment extends OctopusBooleanExperiment {

    public static final EmptyExpiredCartExperiment instance = new EmptyExpiredCartExperiment();

    private EmptyExpiredCartExperiment() {
        // The variant label matches the name of CartViewTypePool's VIEW_TYPE_EXPIRED_EMPTY_CART
        // entry, but no code shown links the two.
        super("Post Shopping - Empty Expired Cart", "5bfe8ade-c56c-480c-930e-53b0ee1a97c4", "control_regular_empty_cart", "variant_expired_empty_cart", true, false);
    }
}
