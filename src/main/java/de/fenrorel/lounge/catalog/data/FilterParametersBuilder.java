/*
 * Turns chosen catalog filters into a flat map from query names to string values. Sets are joined
 * with commas, each size group becomes its own "sizes." key joined with pipes, and a price pair
 * becomes one scaled range. buildDefaultFilterParameters narrows its input through a bit mask and
 * passes only categories, colors and brands on to buildFilterParameters.
 */
package de.fenrorel.lounge.catalog.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FilterParametersBuilder {

    public static final int $stable = 0;
    public static final FilterParametersBuilderCompanion Companion = new FilterParametersBuilderCompanion();
    public static final String CATEGORY_FILTER_QUERY_NAME = "category_ids";
    public static final String COLOR_FILTER_QUERY_NAME = "color_family_keys";
    public static final String BRAND_FILTER_QUERY_NAME = "brand_codes";
    public static final String MATERIAL_FILTER_QUERY_NAME = "material_codes";

    public static final String DEFAULT_SEPARATOR = ",";
    public static final String SIZE_SEPARATOR = "|";
    private static final int CURRENCY_UNITS = 100;
    private static final String PRICE_SEPARATOR = "-";

    // Each set bit of the mask replaces the matching argument with null.
    public static HashMap buildDefaultFilterParameters(
        Set<String> categoryIds,
        Set<String> colorFamilyKeys,
        Set<String> brandCodes,
        int mask
    ) {
        // Only bits 1, 2 and 32 are read; for example, a mask of 33 drops categories and brands
        // but keeps colors.
        if ((mask & 1) != 0) {
            categoryIds = null;
        }
        if ((mask & 2) != 0) {
            colorFamilyKeys = null;
        }
        if ((mask & 32) != 0) {
            brandCodes = null;
        }
        // Price, sizes and materials are always passed as null here, so the result holds at most
        // the category, color and brand keys.
        return buildFilterParameters(
            categoryIds,
            colorFamilyKeys,
            null,
            null,
            null,
            brandCodes,
            null
        );
    }

    public static HashMap buildFilterParameters(
        Set<String> categoryIds,
        Set<String> colorFamilyKeys,
        Integer minPrice,
        Integer maxPrice,
        Map<String, ? extends Set<String>> sizes,
        Set<String> brandCodes,
        Set<String> materialCodes
    ) {
        HashMap filterParameters = new HashMap();
        // Unlike the other sets, categories are added even when empty, which maps category_ids to
        // an empty string.
        if (categoryIds != null) {
            filterParameters.put(CATEGORY_FILTER_QUERY_NAME, String.join(DEFAULT_SEPARATOR, categoryIds));
        }
        if (colorFamilyKeys != null && !colorFamilyKeys.isEmpty()) {
            filterParameters.put(COLOR_FILTER_QUERY_NAME, String.join(DEFAULT_SEPARATOR, colorFamilyKeys));
        }
        if (brandCodes != null && !brandCodes.isEmpty()) {
            filterParameters.put(BRAND_FILTER_QUERY_NAME, String.join(DEFAULT_SEPARATOR, brandCodes));
        }
        if (materialCodes != null && !materialCodes.isEmpty()) {
            filterParameters.put(MATERIAL_FILTER_QUERY_NAME, String.join(DEFAULT_SEPARATOR, materialCodes));
        }
        // Both price bounds are required. Each bound is multiplied by 100 and the two are joined
        // with a dash, so 10 and 25 give "1000-2500".
        if (minPrice != null && maxPrice != null) {
            filterParameters.put(
                "price_range",
                minPrice * CURRENCY_UNITS +
                    PRICE_SEPARATOR +
                    maxPrice * CURRENCY_UNITS
            );
        }
        // Every size group gets its own key; for example, a group "shoes" holding "38" and "39"
        // adds "sizes.shoes" as "38|39", in the set's iteration order.
        if (sizes != null) {
            for (Map.Entry<String, ? extends Set<String>> entry : sizes.entrySet()) {
                filterParameters.put(
                    "sizes." + entry.getKey(),
                    String.join(SIZE_SEPARATOR, entry.getValue())
                );
            }
        }
        return filterParameters;
    }
}
