/*
 * Holds one shared factory, created when this holder class is first initialized.
 */
package de.fenrorel.lounge.util.data;

final class TimeFactory_Factory$InstanceHolder {
    static final TimeFactory_Factory INSTANCE = new TimeFactory_Factory();
}
