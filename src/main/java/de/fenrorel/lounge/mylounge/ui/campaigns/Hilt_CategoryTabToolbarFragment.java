/*
 * Supplies Hilt injection for CategoryTabToolbarFragment. On either onAttach overload it builds a
 * component context wrapper around the host context once, then injects fields once through the
 * generated component. getContext and onGetLayoutInflater hand out that wrapper instead of the raw
 * host context, so views and lookups see the fragment's component.
 */
package de.fenrorel.lounge.mylounge.ui.campaigns;

import injection.CategoryTabToolbarFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import de.fenrorel.lounge.ui.base.ToolbarBaseFragment;

public abstract class Hilt_CategoryTabToolbarFragment extends ToolbarBaseFragment {
    /**
     * Built lazily by initComponentContext and kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is first built; it changes the result of
     * getContext when no host context exists.
     */
    public boolean disableGetContextFix;

    /**
     * Guards inject so fields are set only once across repeated attaches.
     */
    public boolean injected = false;

    /**
     * Wraps the context before injecting, because generatedComponent depends on the attached host.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            CategoryTabToolbarFragmentInjector injector = (CategoryTabToolbarFragmentInjector) generatedComponent();
            CategoryTabToolbarFragment categoryTabToolbarFragment = (CategoryTabToolbarFragment) this;
            // The component sets the fragment's fields (AppComponent.injectCategoryTabToolbarFragment).
            injector.injectCategoryTabToolbarFragment(categoryTabToolbarFragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Reattaching to a different activity throws IllegalStateException, since the wrapper and
        // injected fields belong to the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no host context, unless the get-context fix is disabled, this returns null instead
        // of building a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is created on first use, so callers get it even before onAttach.
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; later host changes do not replace it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context makes views inflated for this fragment
        // resolve the fragment's component rather than the activity's.
        return layoutInflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }
}
