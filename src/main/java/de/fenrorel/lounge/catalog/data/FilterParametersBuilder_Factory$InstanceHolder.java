/*
 * Holds one shared FilterParametersBuilderFactory, created when this class is first initialized.
 */
package de.fenrorel.lounge.catalog.data;

final class FilterParametersBuilder_Factory$InstanceHolder {
    static final FilterParametersBuilderFactory INSTANCE = new FilterParametersBuilderFactory();
}
