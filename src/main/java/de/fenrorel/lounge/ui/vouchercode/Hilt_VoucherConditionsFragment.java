/*
 * Supplies VoucherConditionsFragment with a Hilt-wrapped context and its injected members.
 * Attaching builds the wrapper, reads the get-context flag, then calls
 * injectVoucherConditionsFragment on the generated component. getContext and onGetLayoutInflater
 * then work from that state. The wrapper is cached, but each inflater gets its own new one.
 */
package de.fenrorel.lounge.ui.vouchercode;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import vouchercomponents.VoucherConditionsFragment_GeneratedInjector;

public abstract class Hilt_VoucherConditionsFragment extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards inject so that the two onAttach overloads, when both run for one attach, inject the
     * fragment once.
     */
    public boolean injected = false;

    // Injects the dependencies only once
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            VoucherConditionsFragment_GeneratedInjector component = (VoucherConditionsFragment_GeneratedInjector)generatedComponent();
            VoucherConditionsFragment voucherConditionsFragment = (VoucherConditionsFragment)this;
            component.injectVoucherConditionsFragment(voucherConditionsFragment);
        }
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; nothing here resets it, so a later attach reuses
        // the context captured first.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, unless the parent context disables the get-context fix, callers get null
        // instead of a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater is created on every call, unlike componentContext, so
        // each cloned inflater carries this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Example: attached to activity A, the wrapper resolves to A; a later onAttach with
        // activity B makes the comparison false and checkState fails with the retained-fragment
        // message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
