package de.fenrorel.lounge.mylounge.ui.campaigns;

import tracking.CategoryTabTracker;

import injection.CategoryTabToolbarFragmentInjector;

import Na.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import de.fenrorel.lounge.tracing.watchdog.Watchdog;
import de.fenrorel.lounge.ui.base.ToolbarBaseFragment;

import g4.i_2;

import grid.GridSpanHelper;

import p9.f_2;
import p9.j;

import metrics.CollectionMetrics;

import component.FragmentComponentImpl;
import component.SingletonComponentImpl;

public abstract class Hilt_CategoryTabToolbarFragment extends ToolbarBaseFragment {
    public j componentContext;

    public boolean contextInjected;

    /**
     * Both onAttach overloads call inject(). This flag makes the fields below get assigned only on
     * the first call.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The component context is set up before injection runs.
        initComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // This cast holds only when the concrete fragment is a CategoryTabToolbarFragment. Any
            // other subclass throws ClassCastException here.
            CategoryTabToolbarFragmentInjector injector = (CategoryTabToolbarFragmentInjector) generatedComponent();
            CategoryTabToolbarFragment categoryTabToolbarFragment = (CategoryTabToolbarFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            categoryTabToolbarFragment.lazyDependency = b_2.c(singletonComponent.lazyDependencyProvider);
            categoryTabToolbarFragment.watchdog = (Watchdog) singletonComponent.watchdogProvider.get();
            categoryTabToolbarFragment.catalogNavigator = singletonComponent.catalogNavigator();
            categoryTabToolbarFragment.deviceConfigProvider = singletonComponent.deviceConfigProvider();
            // A new GridSpanHelper is built on each injection instead of being taken from the
            // component.
            categoryTabToolbarFragment.gridSpanHelper = new GridSpanHelper(29, fragmentComponent.singletonComponent.deviceConfigProvider());
            categoryTabToolbarFragment.tracker = (CategoryTabTracker) singletonComponent.trackerProvider.get();
            CollectionMetrics collectionMetrics = (CollectionMetrics) singletonComponent.collectionMetricsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j componentContext = this.componentContext;
        // This check passes only if no context was built yet or the existing one resolves to this
        // same activity. A fragment reattached to another activity fails it.
        B6.b_2.s(componentContext == null || f_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no host context and no injected context, this returns null instead of building a
        // wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // The wrapper is created once. Later host contexts are not picked up, which is why
        // onAttach rejects a different activity.
        if (componentContext == null) {
            componentContext = new j(super.getContext(), this);
            contextInjected = i_2.q(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // A clone is returned, so the inflater from super stays unchanged.
        return layoutInflaterSuper.cloneInContext(new j(layoutInflaterSuper, this));
    }
}
