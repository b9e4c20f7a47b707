package de.fenrorel.lounge.catalog.data;

/**
 * Ids are lowercase while constant names are capitalised, so compare against getId, not name().
 */
public enum GarmentType {
    Accessories("accessories"),
    Pants("pants"),
    Tops("tops"),
    Dresses("dresses"),
    Shoes("shoes"),
    Underwear("underwear"),
    Bedclothes("bedclothes"),
    Other("other");

    private static final Ni.a_2 $ENTRIES = ch.a_2.r(values());
    public static final GarmentTypeLookup Companion = new GarmentTypeLookup();

    private final String id;

    GarmentType(String id) {
        this.id = id;
    }

    public static Ni.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
