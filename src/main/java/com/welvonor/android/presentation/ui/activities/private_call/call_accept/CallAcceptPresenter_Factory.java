/*
 * Builds CallAcceptPresenter objects from six Providers, one per constructor argument. get() hands
 * the stored providers to provideInstance, which calls get() on each in argument order and passes
 * the results to the presenter constructor. create wraps a set of providers in a factory, and
 * newCallAcceptPresenter builds a presenter from values already in hand. Nothing is cached, so
 * every get() call constructs a new presenter.
 */
package com.welvonor.android.presentation.ui.activities.private_call.call_accept;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.domain.PrivateCallAnswerInteractor;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallAcceptPresenter_Factory implements Factory<CallAcceptPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PrivateCallAnswerInteractor> privateCallAnswerInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<CoinsDataManager> coinsDataManagerProvider;

  private final Provider<PrivateCallRouter> privateCallRouterProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() or provideInstance runs.
   */
  public CallAcceptPresenter_Factory(Provider<Context> contextProvider,
      Provider<PrivateCallAnswerInteractor> privateCallAnswerInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<PrivateCallRouter> privateCallRouterProvider) {
    this.contextProvider = contextProvider;
    this.privateCallAnswerInteractorProvider = privateCallAnswerInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.coinsDataManagerProvider = coinsDataManagerProvider;
    this.privateCallRouterProvider = privateCallRouterProvider;
  }

  /**
   * Each call produces a new CallAcceptPresenter, because provideInstance always invokes the
   * constructor.
   */
  @Override
  public CallAcceptPresenter get() {
    return provideInstance(contextProvider, privateCallAnswerInteractorProvider, analyticsProvider, databaseHelperProvider, coinsDataManagerProvider, privateCallRouterProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the context is fetched first and the router
   * last; if one provider throws, the providers after it are not called and no presenter is built.
   */
  public static CallAcceptPresenter provideInstance(Provider<Context> contextProvider,
      Provider<PrivateCallAnswerInteractor> privateCallAnswerInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<PrivateCallRouter> privateCallRouterProvider) {
    return new CallAcceptPresenter(contextProvider.get(), privateCallAnswerInteractorProvider.get(), analyticsProvider.get(), databaseHelperProvider.get(), coinsDataManagerProvider.get(), privateCallRouterProvider.get());
  }

  /**
   * Same parameter order as the constructor, which is also the order of the presenter's
   * constructor arguments.
   */
  public static CallAcceptPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PrivateCallAnswerInteractor> privateCallAnswerInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoinsDataManager> coinsDataManagerProvider,
      Provider<PrivateCallRouter> privateCallRouterProvider) {
    return new CallAcceptPresenter_Factory(contextProvider, privateCallAnswerInteractorProvider, analyticsProvider, databaseHelperProvider, coinsDataManagerProvider, privateCallRouterProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the presenter
   * constructor.
   */
  public static CallAcceptPresenter newCallAcceptPresenter(Context context,
      PrivateCallAnswerInteractor privateCallAnswerInteractor, Analytics analytics,
      DatabaseHelper databaseHelper, CoinsDataManager coinsDataManager,
      PrivateCallRouter privateCallRouter) {
    return new CallAcceptPresenter(context, privateCallAnswerInteractor, analytics, databaseHelper, coinsDataManager, privateCallRouter);
  }
}
