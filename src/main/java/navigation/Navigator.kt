package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import signin.SignInService

/** The app's navigator: opens the login screen (the sign-in service's) and the Plus sign-up. */
class Navigator(private val signInService: SignInService) {

    /** Called before a navigation leaves the current screen; the login screen needs nothing prepared. */
    fun preNavigate() {
    }

    fun toLogin() {
        signInService.showLogin()
    }

    /** Opens the Plus sign-up for [email]: its payment step, a page of the shop's website. */
    fun toPlusSignUp(context: Context, email: String) {
        val page = Uri.parse(PLUS_SIGN_UP_URL).buildUpon().appendQueryParameter("email", email).build()
        context.startActivity(Intent(Intent.ACTION_VIEW, page))
    }

    private companion object {
        const val PLUS_SIGN_UP_URL = "https://www.shop.example/plus/sign-up"
    }
}
