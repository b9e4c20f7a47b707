/*
 * Holds one shared factory, created when this holder class is first initialized.
 */
package de.fenrorel.lounge.filters.data.converter;

final class MaterialFilterConverter_Factory$InstanceHolder {
    static final MaterialFilterConverter_Factory INSTANCE = new MaterialFilterConverter_Factory();
}
