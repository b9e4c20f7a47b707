/*
 * Binds the educational content screen from an already inflated view. layoutSplashVideo is not a
 * generated binding but a ViewBinding whose root is the splash view, built from a lambda.
 */
package de.fenrorel.lounge.databinding

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.R

/** View binding of `plus_educational_content_fragment`; [layoutSplashVideo] is its loading overlay. */
class PlusEducationalContentFragmentBinding private constructor(
    private val rootView: View,
    val layoutSplashVideo: ViewBinding,
    val horizontalListPlusOnboarding: RecyclerView,
    val signInLink: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View): PlusEducationalContentFragmentBinding {
            // requireViewById throws IllegalArgumentException if the ID is absent. The view found
            // here is the one the lambda below returns on every getRoot call.
            val splash = ViewCompat.requireViewById<View>(view, R.id.layout_splash_video)
            // The list and the sign-in link are looked up after the splash view, so a missing
            // splash view throws first.
            return PlusEducationalContentFragmentBinding(
                view,
                ViewBinding { splash },
                ViewCompat.requireViewById(view, R.id.horizontal_list_plus_onboarding),
                ViewCompat.requireViewById(view, R.id.sign_in_link),
            )
        }
    }
}
