package de.fenrorel.lounge.plusmembership.ui.pluseducationpage

/** Whether the user can get Plus: signed in and eligible, signed in and not eligible, or not signed in. */
enum class GetPlusState {
    UserEligibleForPlus,
    UserNotEligibleForPlus,
    UserNotLoggedIn,
}
