package de.fenrorel.lounge.catalog.data

object GarmentTypeLookup {

    /**
     * Linear scan that returns the first match, or null for an unknown id.
     */
    fun findById(id: String): GarmentType? = GarmentType.values().find { it.id == id }
}
