/*
 * Fills AddToCartFragment's dependencies from the fragment's generated component and gives the
 * fragment a substitute context. Either onAttach overload calls super, then
 * initializeComponentContext, which builds componentContext and reads disableGetContextFix once.
 * It then calls inject, which builds the presenter graph at most once per instance and stores it
 * on the subclass's fields. getContext and onGetLayoutInflater hand out the substitute context in
 * place of the host's. The three public fields are the shared state that keeps both setup steps
 * idempotent.
 */
package de.fenrorel.lounge.cart.ui;

import analytics.AnalyticsTracker;

import api.ApiService;

import ids.IdFactory;

import G4.l_2;

import cartdata.CartRepositoryAdapter;

import cartfactory.CartRepositoryFactory;

import P9.f_2;
import P9.j;

import addtocart.AddToCartUseCase;
import addtocart.AddToCartComponent;
import addtocart.AddToCartPresenter;
import addtocart.ItemFactory;

import common.UserLogger;
import common.BaseCartFragment;

import config.FeatureConfig;

import events.EventsTracker;

import di.FragmentCImpl;
import di.AppCImpl;

import onboarding.OnboardingRepositoryImpl;

import Z6.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.measurement.internal.E_2;
import com.google.android.gms.measurement.internal.z_2;

import de.fenrorel.lounge.pdp.data.OnboardingDataSource;
import de.fenrorel.lounge.pdp.data.RecommendationApi;
import de.fenrorel.lounge.pdp.data.model.onboarding.OnboardingConverter;
import de.fenrorel.lounge.tracing.watchdog.Watchdog;
import de.fenrorel.lounge.util.data.TimeFactory;

import messages.ResourceMessages;

import presentation.PresenterDependency;

import product.ProductRepository;

import reporting.ErrorReporter;

import resources.ResourceProvider;

import screen.ScreenState;

import session.SessionStore;

import trackers.TrackerHub;

import snackbar.SnackbarHelper;

public abstract class Hilt_AddToCartFragment extends BaseCartFragment {
  /**
   * Set at the start of inject, so a second attach keeps the objects built the first time.
   */
  public boolean componentInjected = false;

  public j componentContext;

  public boolean disableGetContextFix;

  @Override
  public final void inject() {
    if (!componentInjected) {
      componentInjected = true;
      // The cast assumes the runtime class is AddToCartFragment; any other subclass throws
      // ClassCastException here.
      AddToCartFragment thisFragment = ((AddToCartFragment) this);
      AddToCartComponent component = ((AddToCartComponent) f());
      // The component must be a FragmentCImpl; its appCImpl is the source of most providers used
      // below.
      FragmentCImpl fragmentCImpl = ((FragmentCImpl) component);
      AppCImpl applicationCImpl = fragmentCImpl.appCImpl;
      // Read but not used further.
      z_2 measurement = applicationCImpl.measurement;
      thisFragment.snackbarHelper = new SnackbarHelper(13);
      thisFragment.watchdog = ((Watchdog) applicationCImpl.watchdogProvider.get());
      // Provider-backed collaborators come from the component, while IdFactory, both trackers, the
      // use case, ItemFactory and CartRepositoryFactory are created new for each fragment
      // instance; trackerHubProvider is queried once per tracker.
      AddToCartPresenter presenter = new AddToCartPresenter(applicationCImpl.cartService(), fragmentCImpl.cartPreferences(), fragmentCImpl.navigator(), applicationCImpl.cartStorage(), fragmentCImpl.cartRepository(), ((ScreenState) applicationCImpl.screenStateProvider.get()), new IdFactory(11), new EventsTracker(((TrackerHub) fragmentCImpl.appCImpl.trackerHubProvider.get()), 1), new AnalyticsTracker(((TrackerHub) fragmentCImpl.appCImpl.trackerHubProvider.get()), 2), ((ProductRepository) applicationCImpl.productRepositoryProvider.get()), new AddToCartUseCase(new OnboardingRepositoryImpl(new OnboardingDataSource(new RecommendationApi(((ApiService) fragmentCImpl.appCImpl.apiServiceProvider.get()), applicationCImpl.apiHeaders(), applicationCImpl.apiLocale()), new OnboardingConverter()), new ErrorReporter()), ((SessionStore) applicationCImpl.sessionStoreProvider.get()), new TimeFactory(0), new ErrorReporter()), new ItemFactory(((FeatureConfig) applicationCImpl.featureConfigProvider.get()), 3), new CartRepositoryFactory(((CartRepositoryAdapter) applicationCImpl.cartRepositoryAdapterProvider.get())));
      presenter.viewState = new E_2(false);
      // Resolved but not used further.
      PresenterDependency presenterDependency = ((PresenterDependency) applicationCImpl.presenterDependencyProvider.get());
      // These fields are filled in after construction and before the presenter is stored on the
      // fragment at the end of the block.
      presenter.schedulers = applicationCImpl.schedulers();
      presenter.featureConfig = ((FeatureConfig) applicationCImpl.featureConfigProvider.get());
      presenter.connectivity = applicationCImpl.connectivity();
      presenter.trackerHub = ((TrackerHub) applicationCImpl.trackerHubProvider.get());
      presenter.watchdog = ((Watchdog) applicationCImpl.watchdogProvider.get());
      presenter.userLogger = ((UserLogger) fragmentCImpl.activityCImpl.userLoggerProvider.get());
      presenter.errorReporter = new ErrorReporter();
      thisFragment.presenter = presenter;
      thisFragment.connectivity = applicationCImpl.connectivity();
      thisFragment.idFactory = new IdFactory(19);
      thisFragment.resourceMessages = new ResourceMessages(((ResourceProvider) applicationCImpl.resourceProviderProvider.get()));
    }
  }

  public final void initializeComponentContext() {
    // Built only on the first call; disableGetContextFix is read from the base context at that
    // same moment and not refreshed afterwards.
    if (componentContext == null) {
      componentContext = new j(super.getContext(), this);
      disableGetContextFix = l_2.N(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless the fix flag is set, in which case the
    // substitute context is still created and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Context setup comes before inject; both are guarded, so repeated attach callbacks reuse the
    // first results.
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a j built from the original inflater and this fragment,
    // not the inflater's own context.
    return layoutInflater.cloneInContext(new j(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    j contextWrapper = componentContext;
    b_2.A(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // After the check, the same idempotent setup as the Context overload runs.
    initializeComponentContext();
    inject();
  }
}
