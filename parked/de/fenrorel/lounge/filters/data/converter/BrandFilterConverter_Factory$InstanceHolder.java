/*
 * Holds one shared factory, created when this holder class is first initialized.
 */
package de.fenrorel.lounge.filters.data.converter;

final class BrandFilterConverter_Factory$InstanceHolder {
    static final BrandFilterConverter_Factory INSTANCE = new BrandFilterConverter_Factory();
}
