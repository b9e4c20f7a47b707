package de.fenrorel.lounge.links

/**
 * The kind of a DeepLink, one constant per link class of this package.
 */
enum class Type {
    BrandCatalog,
    Cart,
    Catalog,
    CategoryCatalog,
    CategoryTab,
    CountrySelection,
    GenericError,
    Home,
    HomeError,
    InvalidLink,
    LoungeWeb,
    NewsletterSettings,
    NotificationSettings,
    Orders,
    Pdp,
    PlusMembership,
    RecentArticles,
    Reminder,
    UpcomingCampaign,
    UpcomingSection
}
