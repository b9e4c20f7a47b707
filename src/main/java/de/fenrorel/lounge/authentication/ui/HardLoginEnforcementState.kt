package de.fenrorel.lounge.authentication.ui

/** What a hard login tells its listeners: the login screen began or ended loading, or the login succeeded. */
enum class HardLoginEnforcementState {
    LOGIN_UI_LOADING_BEGAN,
    LOGIN_SUCCESS,
    LOGIN_UI_LOADING_ENDED,
}
