/*
 * Factory whose get returns a new FilterParametersBuilder on every call.
 */
package de.fenrorel.lounge.catalog.data;

public final class FilterParametersBuilderFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new FilterParametersBuilder();
    }
}
