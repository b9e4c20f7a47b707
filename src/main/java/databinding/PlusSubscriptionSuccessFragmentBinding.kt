/*
 * Wraps an already inflated success-screen view and its RecyclerView adapter_list, which is looked
 * up once at bind time.
 */
package databinding

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.R

/** View binding of `plus_subscription_success_fragment`. */
class PlusSubscriptionSuccessFragmentBinding private constructor(
    private val rootView: View,
    val adapterList: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws IllegalArgumentException if the view has no adapter_list.
         */
        fun bind(view: View) = PlusSubscriptionSuccessFragmentBinding(view, ViewCompat.requireViewById(view, R.id.adapter_list))
    }
}
