/*
 * Hooks the membership fragment into dependency injection: on attach it builds a component-aware
 * wrapper around the host context, then injects the fields of PlusMembershipFragment once.
 * getContext and the layout inflater both hand out that wrapper in place of the raw host context,
 * so views and lookups resolve through the fragment's component. onAttach must run before any
 * injected field is used.
 */
package de.fenrorel.lounge.plusmembership.ui.plusmembershippage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import de.fenrorel.lounge.ui.base.ToolbarBaseFragment
import membershippage.PlusMembershipFragment_GeneratedInjector

abstract class Hilt_PlusMembershipFragment : ToolbarBaseFragment() {
    /**
     * Built on the first attach and reused afterwards; null until then.
     */
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    var injected = false

    /**
     * The injected flag makes repeated onAttach calls inject only the first time.
     */
    final override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as PlusMembershipFragment_GeneratedInjector).injectPlusMembershipFragment(this as PlusMembershipFragment)
        }
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext rather than the override, so building the wrapper never
            // recurses into the wrapper logic.
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Returns null while detached unless the fix is disabled, in which case the wrapper built
        // earlier keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        } else {
            initializeComponentContext()
            return componentContext
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        // A second attach is accepted only for the same activity the existing wrapper was built
        // for.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        inject()
    }
}
