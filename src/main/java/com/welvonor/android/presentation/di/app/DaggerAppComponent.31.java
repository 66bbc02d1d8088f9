package com.welvonor.android.presentation.di.app;

import android.content.Context;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.presentation.utils.ImagePrefetcher;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.activities.main.MainPresenter;

import javax.inject.Provider;

/**
 * Holds one provider per app-wide dependency; these fields are not final, so each must be assigned
 * before any subcomponent builds a presenter, or the get() calls below throw NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiService> provideApiProvider;
  private Provider<Context> provideContextProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The activity this subcomponent serves; it stays null until seeded, and a null here is passed
     * straight into the presenter.
     */
    private MainActivity seedInstance;

    /**
     * Builds a new MainPresenter on every call. Arguments are positional, so their order must
     * match the constructor's parameter order.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(
          seedInstance,
          provideContextProvider.get(),
          provideApiProvider.get(),
          provideAuthApiProvider.get(),
          getCountersInteractor(),
          getGetBoostInfoInteractor(),
          getGetSprintInteractor(),
          getVerifyIntercator(),
          getReverseCallInteractor(),
          getGetSnapShareInteractor(),
          getCreateCoinBalanceInteractor(),
          getPrivateCallRequestInteractor(),
          getCreateItemsInteractor(),
          getMeInteractor(),
          getUpdateMeInteractor(),
          providePreferencesHelperProvider.get(),
          progressPrefsProvider.get(),
          provideDataBaseHelperProvider.get(),
          imagePrefetcherProvider.get(),
          coinsDataManagerProvider.get(),
          providesAnalyticsProvider.get());
    }

  }
}
