/*
 * Wires MultipleSizeSelectionFragment's collaborators in from the generated fragment component and
 * gives it a Hilt fragment context wrapper. Either onAttach overload calls super, then
 * initializeComponentContext, which creates the wrapper and reads the get-context fix flag once.
 * It then calls inject, which builds the presenter at most once, sets its fields and hands it
 * over. getContext and onGetLayoutInflater expose the wrapper in place of the host context.
 */
package de.fenrorel.lounge.cart.multiplesizeselector;

import analytics.AnalyticsTracker;

import sizeselection.MultipleSizeSelectionComponent;
import sizeselection.MultipleSizeSelectionPresenter;

import di.FragmentCImpl;
import di.AppCImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import de.fenrorel.lounge.ui.base.ToolbarBaseFragment;

import presentation.PresenterDependency;
import presentation.ViewState;

import reporting.ErrorReporter;

import snackbar.SnackbarHelper;

public abstract class Hilt_MultipleSizeSelectionFragment extends ToolbarBaseFragment {
  public boolean componentInjected = false;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public final void inject() {
    if (!componentInjected) {
      componentInjected = true;
      // Requires the runtime class to be MultipleSizeSelectionFragment, otherwise the cast throws
      // ClassCastException.
      MultipleSizeSelectionFragment thisFragment = ((MultipleSizeSelectionFragment) this);
      MultipleSizeSelectionComponent component = ((MultipleSizeSelectionComponent) fragmentComponent());
      FragmentCImpl fragmentCImpl = ((FragmentCImpl) component);
      AppCImpl applicationCImpl = fragmentCImpl.appCImpl;
      thisFragment.snackbarHelper = new SnackbarHelper();
      thisFragment.watchdog = applicationCImpl.watchdogProvider.get();
      thisFragment.tracker = new AnalyticsTracker(fragmentCImpl.appCImpl.trackerHubProvider.get());
      // Created with no constructor arguments; every dependency arrives through the field
      // assignments below, before the presenter is stored on the fragment.
      MultipleSizeSelectionPresenter presenter = new MultipleSizeSelectionPresenter();
      presenter.viewState = new ViewState(false);
      // Resolved but not used further.
      PresenterDependency presenterDependency = applicationCImpl.presenterDependencyProvider.get();
      presenter.schedulers = applicationCImpl.schedulers();
      presenter.featureConfig = applicationCImpl.featureConfigProvider.get();
      presenter.connectivity = applicationCImpl.connectivity();
      presenter.trackerHub = applicationCImpl.trackerHubProvider.get();
      presenter.watchdog = applicationCImpl.watchdogProvider.get();
      presenter.userLogger = fragmentCImpl.activityCImpl.userLoggerProvider.get();
      presenter.errorReporter = new ErrorReporter();
      presenter.cartService = applicationCImpl.cartService();
      presenter.sizeFormatter = fragmentCImpl.sizeFormatter();
      // A separate AnalyticsTracker instance from the fragment's tracker, though both draw on
      // trackerHubProvider.
      presenter.analyticsTracker = new AnalyticsTracker(fragmentCImpl.appCImpl.trackerHubProvider.get());
      presenter.resourceProvider = applicationCImpl.resourceProviderProvider.get();
      thisFragment.presenter = presenter;
    }
  }

  public final void initializeComponentContext() {
    // Only the first call creates the wrapper; the fix flag is read from the base context at the
    // same time and kept afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a base context this returns null, unless the fix is disabled, in which case the
    // wrapper is created if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    // In androidx, super.onAttach(Context) can call onAttach(Activity), so setup may already have
    // run; the null check and componentInjected flag make the repeat a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context is a new Hilt wrapper around the original inflater, so
    // inflated views get a context tied to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // This holds on the first attach, when there is no wrapper yet; on a later attach, the activity of
    // the wrapper must be the same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
