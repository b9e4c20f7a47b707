/*
 * Lists garment categories, each tied to a fixed lowercase id string that getId returns. Companion
 * points to the shared GarmentTypeLookup instance, and getEntries returns the constants in
 * declaration order.
 */
package de.fenrorel.lounge.catalog.data;

public enum GarmentType {
    Accessories("accessories"),
    Pants("pants"),
    Tops("tops"),
    Dresses("dresses"),
    Shoes("shoes"),
    Underwear("underwear"),
    Bedclothes("bedclothes"),
    Other("other");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final GarmentTypeLookup Companion = GarmentTypeLookup.INSTANCE;

    private final String id;

    GarmentType(String id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
