package de.fenrorel.lounge.authentication.data

import signin.SignInService

/** The session of the signed-in customer, as the sign-in service keeps it. */
class TokenStorageImpl(private val signInService: SignInService) {

    fun isAuthenticated(): Boolean = signInService.signedIn
}
