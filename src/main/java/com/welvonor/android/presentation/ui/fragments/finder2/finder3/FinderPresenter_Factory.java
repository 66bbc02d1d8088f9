/*
 * Builds FinderPresenter instances from ten providers, one for each constructor argument. The
 * constructor and create only store the providers, and nothing is resolved until get() hands them
 * to provideInstance. provideInstance pulls one value from each provider and calls the presenter
 * constructor. newFinderPresenter takes ready values instead, for callers that already hold them.
 * All three building paths pass arguments in one shared order, which has to match
 * FinderPresenter's constructor parameter order.
 */
package com.welvonor.android.presentation.ui.fragments.finder2.finder3;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.domain.FinderInteractor;
import com.welvonor.android.domain.GetLimitLikeInfoInteractor;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.WowLikeInteractor;
import com.welvonor.android.presentation.ui.routing.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, this object itself acts as a Provider<FinderPresenter>, so it can be handed
 * wherever a presenter provider is expected.
 */
public final class FinderPresenter_Factory implements Factory<FinderPresenter> {
  /**
   * Providers are kept unresolved, and the ten fields are read only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<LimitLikeLocalTimer> localTimerProvider;

  private final Provider<FinderInteractor> finderInteractorProvider;

  private final Provider<GetLimitLikeInfoInteractor> limitLikeInfoInteractorProvider;

  private final Provider<WowLikeInteractor> wowLikeInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores each provider as given without calling get() on any of them, so creating the factory
   * builds no dependencies; a null provider is noticed only when get() dereferences it.
   */
  public FinderPresenter_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MainRouter> routerProvider,
      Provider<LimitLikeLocalTimer> localTimerProvider,
      Provider<FinderInteractor> finderInteractorProvider,
      Provider<GetLimitLikeInfoInteractor> limitLikeInfoInteractorProvider,
      Provider<WowLikeInteractor> wowLikeInteractorProvider,
      Provider<MeInteractor> meInteractorProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.routerProvider = routerProvider;
    this.localTimerProvider = localTimerProvider;
    this.finderInteractorProvider = finderInteractorProvider;
    this.limitLikeInfoInteractorProvider = limitLikeInfoInteractorProvider;
    this.wowLikeInteractorProvider = wowLikeInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FinderPresenter get() {
    // Nothing is cached here: every call reaches provideInstance and a new FinderPresenter, so two
    // calls give two distinct presenters, each built from fresh get() calls on all ten providers;
    // whether those calls return shared objects depends on the providers.
    return provideInstance(contextProvider, preferenceHelperProvider, databaseHelperProvider, routerProvider, localTimerProvider, finderInteractorProvider, limitLikeInfoInteractorProvider, wowLikeInteractorProvider, meInteractorProvider, analyticsProvider);
  }

  /**
   * Providers resolve left to right in Java argument evaluation order, context first and analytics
   * last; if one throws, the later ones are not called and no presenter is built.
   */
  public static FinderPresenter provideInstance(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MainRouter> routerProvider,
      Provider<LimitLikeLocalTimer> localTimerProvider,
      Provider<FinderInteractor> finderInteractorProvider,
      Provider<GetLimitLikeInfoInteractor> limitLikeInfoInteractorProvider,
      Provider<WowLikeInteractor> wowLikeInteractorProvider,
      Provider<MeInteractor> meInteractorProvider, Provider<Analytics> analyticsProvider) {
    return new FinderPresenter(contextProvider.get(), preferenceHelperProvider.get(), databaseHelperProvider.get(), routerProvider.get(), localTimerProvider.get(), finderInteractorProvider.get(), limitLikeInfoInteractorProvider.get(), wowLikeInteractorProvider.get(), meInteractorProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory, taking them in the same order as
   * the constructor.
   */
  public static FinderPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<MainRouter> routerProvider,
      Provider<LimitLikeLocalTimer> localTimerProvider,
      Provider<FinderInteractor> finderInteractorProvider,
      Provider<GetLimitLikeInfoInteractor> limitLikeInfoInteractorProvider,
      Provider<WowLikeInteractor> wowLikeInteractorProvider,
      Provider<MeInteractor> meInteractorProvider, Provider<Analytics> analyticsProvider) {
    return new FinderPresenter_Factory(contextProvider, preferenceHelperProvider, databaseHelperProvider, routerProvider, localTimerProvider, finderInteractorProvider, limitLikeInfoInteractorProvider, wowLikeInteractorProvider, meInteractorProvider, analyticsProvider);
  }

  /**
   * Builds a presenter from already resolved values and bypasses providers entirely; nothing is
   * checked before the constructor call.
   */
  public static FinderPresenter newFinderPresenter(Context context,
      PreferencesHelper preferenceHelper, DatabaseHelper databaseHelper, MainRouter router,
      LimitLikeLocalTimer localTimer, FinderInteractor finderInteractor,
      GetLimitLikeInfoInteractor limitLikeInfoInteractor, WowLikeInteractor wowLikeInteractor,
      MeInteractor meInteractor, Analytics analytics) {
    return new FinderPresenter(context, preferenceHelper, databaseHelper, router, localTimer, finderInteractor, limitLikeInfoInteractor, wowLikeInteractor, meInteractor, analytics);
  }
}
