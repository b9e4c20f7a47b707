/*
 * Holds one shared factory, created when this holder class is first initialized.
 */
package de.fenrorel.lounge.filters.data.converter;

final class PriceFilterConverter_Factory$InstanceHolder {
    static final PriceFilterConverter_Factory INSTANCE = new PriceFilterConverter_Factory();
}
