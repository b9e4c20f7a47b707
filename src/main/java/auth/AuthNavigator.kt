package auth

/** Navigation to the login and sign-up screens; handed to the membership page, which calls nothing on it. */
class AuthNavigator
