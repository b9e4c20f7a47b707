package authstorage

import signin.SignInService

/** Whether a customer is signed in, as the sign-in service says. */
class AuthStorage(private val signInService: SignInService) {

    fun isLoggedIn(): Boolean = signInService.signedIn
}
