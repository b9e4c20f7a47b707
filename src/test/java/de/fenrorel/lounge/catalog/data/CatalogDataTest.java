/*
 * Checks how FilterParametersBuilder maps filter selections to query parameters, and that the
 * GarmentType id lookup is case-sensitive.
 */
package de.fenrorel.lounge.catalog.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class CatalogDataTest {

    @Test
    public void buildFilterParametersMapsSelectionsToQueryParameters() {
        // Prices 20 and 50 become "2000-5000", which is each multiplied by 100. The empty first
        // set still yields an empty category_ids entry, while the other empty set and the null
        // argument add no entry. Sizes are keyed per garment as sizes.shoes.
        Map<?, ?> params = FilterParametersBuilder.buildFilterParameters(
                Set.of(), Set.of(), 20, 50, Map.of("shoes", Set.of("40")), Set.of("B1"), null);
        assertEquals(Map.of(
                "category_ids", "",
                "price_range", "2000-5000",
                "sizes.shoes", "40",
                "brand_codes", "B1"), params);
    }

    @Test
    public void defaultFilterParametersMaskClearsArguments() {
        // With 2 as the last argument, the "red" set is left out of the result, while category_ids
        // and brand_codes keep their values.
        Map<?, ?> params = FilterParametersBuilder.buildDefaultFilterParameters(
                Set.of("7"), Set.of("red"), Set.of("B1"), 2);
        assertEquals(Map.of("category_ids", "7", "brand_codes", "B1"), params);
    }

    @Test
    public void garmentTypeLookupMatchesLowercaseIds() {
        // "shoes" finds Shoes, but "Shoes" finds nothing, so callers must pass lowercase ids.
        assertEquals(GarmentType.Shoes, GarmentType.Companion.findById("shoes"));
        assertNull(GarmentTypeLookup.INSTANCE.findById("Shoes"));
    }
}
