package de.fenrorel.lounge.catalog.ui

/** Opens catalog screens; the banners page is handed one. */
class CatalogNavigatorImpl
