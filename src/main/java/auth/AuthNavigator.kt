package auth

/** Navigation to the login and sign-up screens. */
class AuthNavigator
