package de.fenrorel.lounge.cart.multiplesizeselector;

import analytics.AnalyticsTracker;

import G4.l_2;

import sizeselection.MultipleSizeSelectionComponent;
import sizeselection.MultipleSizeSelectionPresenter;

import P9.f_2;
import P9.j;

import common.UserLogger;

import di.FragmentCImpl;
import di.AppCImpl;

import Z6.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.measurement.internal.E_2;
import com.google.android.gms.measurement.internal.z_2;

import config.FeatureConfig;

import de.fenrorel.lounge.tracing.watchdog.Watchdog;
import de.fenrorel.lounge.ui.base.ToolbarBaseFragment;

import presentation.PresenterDependency;

import reporting.ErrorReporter;

import trackers.TrackerHub;

import snackbar.SnackbarHelper;

public abstract class Hilt_MultipleSizeSelectionFragment extends ToolbarBaseFragment {
  /**
   * Both onAttach overloads call inject(); this flag makes every call after the first return at
   * once.
   */
  public boolean componentInjected = false;

  public j componentContext;

  /**
   * Set only inside initializeComponentContext, at the same moment as componentContext.
   */
  public boolean disableGetContextFix;

  @Override
  public final void inject() {
    if (!componentInjected) {
      // The flag is set before any dependency is resolved, so a call made after a failed first
      // attempt does not retry.
      componentInjected = true;
      // Only MultipleSizeSelectionFragment may extend this class; any other subclass fails this
      // cast with ClassCastException.
      MultipleSizeSelectionFragment thisFragment = ((MultipleSizeSelectionFragment) this);
      MultipleSizeSelectionComponent component = ((MultipleSizeSelectionComponent) f());
      FragmentCImpl fragmentCImpl = ((FragmentCImpl) component);
      AppCImpl applicationCImpl = fragmentCImpl.appCImpl;
      // Read but not used further.
      z_2 measurement = applicationCImpl.measurement;
      thisFragment.snackbarHelper = new SnackbarHelper(13);
      thisFragment.watchdog = ((Watchdog) applicationCImpl.watchdogProvider.get());
      // The fragment and the presenter each get their own AnalyticsTracker instance, built with
      // the same arguments.
      thisFragment.analyticsTracker = new AnalyticsTracker(((TrackerHub) fragmentCImpl.appCImpl.trackerHubProvider.get()), 2);
      MultipleSizeSelectionPresenter presenter = new MultipleSizeSelectionPresenter();
      // Assigned right after construction, before any other presenter field.
      presenter.viewState = new E_2(false);
      // Resolved but not used further.
      PresenterDependency presenterDependency = ((PresenterDependency) applicationCImpl.presenterDependencyProvider.get());
      presenter.schedulers = applicationCImpl.schedulers();
      presenter.featureConfig = ((FeatureConfig) applicationCImpl.featureConfigProvider.get());
      presenter.connectivity = applicationCImpl.connectivity();
      presenter.trackerHub = ((TrackerHub) applicationCImpl.trackerHubProvider.get());
      presenter.watchdog = ((Watchdog) applicationCImpl.watchdogProvider.get());
      presenter.userLogger = ((UserLogger) fragmentCImpl.activityCImpl.userLoggerProvider.get());
      presenter.errorReporter = new ErrorReporter();
      presenter.cartService = applicationCImpl.cartService();
      presenter.sizeFormatter = fragmentCImpl.sizeFormatter();
      presenter.analyticsTracker = new AnalyticsTracker(((TrackerHub) fragmentCImpl.appCImpl.trackerHubProvider.get()), 2);
      thisFragment.presenter = presenter;
    }
  }

  public final void initializeComponentContext() {
    // Runs once; a later call keeps the first wrapper even if the context has changed.
    if (componentContext == null) {
      componentContext = new j(super.getContext(), this);
      disableGetContextFix = l_2.N(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached this returns null, unless disableGetContextFix is set, in which case the
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before inject(), and both calls are no-ops on a repeated attach.
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext gives back a new inflater, so the one from the superclass is left unchanged.
    return layoutInflater.cloneInContext(new j(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    j contextWrapper = componentContext;
    // This holds on the first attach, when there is no wrapper yet; on a later attach, f_2.c of
    // the wrapper must be the same activity.
    b_2.A(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
