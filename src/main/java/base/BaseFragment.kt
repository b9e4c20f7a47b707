/*
 * A base fragment that inflates an optional layout and takes its watchdog and view model factory
 * from the LoungeApplication component. Both lookups need the fragment to be attached.
 */
package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.fenrorel.lounge.LoungeApplication
import de.fenrorel.lounge.tracing.watchdog.Watchdog

/** The app's base fragment: inflates [layoutResId], is injected, and builds its view models. */
abstract class BaseFragment : Fragment() {

    open val layoutResId: Int? = null

    /**
     * With no layoutResId, this returns null and the fragment has no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        layoutResId?.let { inflater.inflate(it, container, false) }

    open fun inject() {
    }

    lateinit var watchdog: Watchdog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // watchdog is set only here, so reading it before onAttach throws. The cast fails if the
        // application is not a LoungeApplication.
        watchdog = (context.applicationContext as LoungeApplication).component.watchdog
    }

    /** The view that holds this fragment's view (where its snackbars show). */
    fun getParentView(): View? = view?.parent as? View

    fun generatedComponent(): Any = (requireContext().applicationContext as LoungeApplication).component

    /**
     * View models of this fragment come from the component's factory. Because this calls
     * requireContext, it throws before attach.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (requireContext().applicationContext as LoungeApplication).component.viewModelFactory
}
