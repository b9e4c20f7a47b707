/*
 * Holds the "X-SortDown-Reserved" header name as a private constant.
 */
package de.fenrorel.lounge.catalog.data;

public final class CatalogRetrofitApiKt {

    private static final String SORT_DOWN_RESERVED_HEADER = "X-SortDown-Reserved";
}
