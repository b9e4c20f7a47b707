/*
 * Binds plus_membership_fragment by id. bind looks up the views, throwing on a missing one, and
 * wraps the loading overlay in a ViewBinding whose root is that view.
 */
package bindings

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.R

/** View binding of `plus_membership_fragment`; [loading] is its loading overlay. */
class PlusMembershipFragmentBinding private constructor(
    private val rootView: View,
    val loading: ViewBinding,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View): PlusMembershipFragmentBinding {
            val loading = ViewCompat.requireViewById<View>(view, R.id.loading)
            // The lambda becomes the overlay binding's getRoot.
            return PlusMembershipFragmentBinding(view, ViewBinding { loading }, ViewCompat.requireViewById(view, R.id.recycler_view))
        }
    }
}
