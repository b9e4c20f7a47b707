/*
 * Supplies dependency injection and a wrapped context for AbstractToolbarFragment subclasses. On
 * attach, the onAttach overloads build one FragmentContextWrapper around the parent context and
 * record the get-context flag. They then fill lazyDependency and watchdogTracer from the app
 * component. getContext hands out that cached wrapper, and onGetLayoutInflater binds a fresh
 * wrapper to each inflater it clones.
 */
package de.fenrorel.lounge.ui.base;

import providers.ProviderUtils;

import fragmentbase.BaseFragment;
import fragmentbase.GeneratedComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.Preconditions;

import de.fenrorel.lounge.tracing.watchdog.WatchdogTracer;

import dagger.hilt.android.flags.FragmentGetContextFix;

import componentcontext.ContextUtils;
import componentcontext.FragmentContextWrapper;

import components.AppComponent;
import components.ComponentImpl;

public abstract class Hilt_AbstractToolbarFragment extends BaseFragment {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set before the lookups in inject, so repeated onAttach calls, such as both overloads running
     * for one attach, inject only once.
     */
    public boolean injected = false;

    // Injects the dependencies only once
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            GeneratedComponent component = (GeneratedComponent)componentManager();
            AbstractToolbarFragment abstractToolbarFragment = (AbstractToolbarFragment)this;
            AppComponent appComponent = ((ComponentImpl)component).appComponent;
            abstractToolbarFragment.lazyDependency = ProviderUtils.provide(appComponent.dependencyProvider);
            abstractToolbarFragment.watchdogTracer = (WatchdogTracer)appComponent.watchdogTracerProvider.get();
        }
    }

    public final void initializeComponentContext() {
        // The wrapper is created once and never cleared here, so later calls keep the first parent
        // context.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new FragmentContextWrapper(parentContext, this);
            // Read from the same parent context; until this runs the flag is false, so getContext
            // returns null while the parent context is null.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, unless the parent context disables the get-context fix, callers get null
        // instead of a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // On a first attach the wrapper is null and the check passes; if it was built for activity
        // A and the fragment attaches to activity B, the unwrapped context is A, not B, and the
        // check fails.
        Preconditions.checkState(wrapper == null || ContextUtils.unwrap(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
