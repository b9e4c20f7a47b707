package signin

/**
 * Stand-in for the sign-in service (the shop's single sign-on and its login screen), which cannot
 * be had here. The user is signed in or not as [signedIn] says: a test sets it, and the start
 * command starts signed in with `--signed-in` (the system property `lounge.signedIn`). Each time the
 * app opens the login screen is counted in [loginRequests]; signing in tells the [listeners].
 */
class SignInService {

    val listeners = mutableListOf<() -> Unit>()

    var loginRequests = 0
        private set

    var signedIn: Boolean = System.getProperty("lounge.signedIn").toBoolean()
        set(value) {
            field = value
            if (value) listeners.toList().forEach { it() }
        }

    fun showLogin() {
        loginRequests++
    }
}
