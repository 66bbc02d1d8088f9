/*
 * Fills the injectable fields of a MainActivity from thirteen Providers given at construction. The
 * constructor and create only store those providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get() on each provider in a fixed order. It sets the two fragment
 * injectors of the Dagger AppCompat base first, then the BaseActivity fields, and last the three
 * MainActivity fields through the static inject methods at the bottom. The support fragment
 * injector provider is read twice in one pass, so whether both fields share one object depends on
 * what that provider returns per call.
 */
package com.welvonor.android.presentation.ui.activities.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.util.BoostTimer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * This is the only provider asked twice per injection. It fills the support fragment injector of
   * the Dagger base activity and also the fragmentInjector field of BaseActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app.Fragment instances, kept apart from the
   * androidx Fragment injector above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<IabWrapper> mIabWrapperProvider;

  private final Provider<InAppNotificationCenter> mInAppNotificationCenterProvider;

  private final Provider<InappAceManager> mInappAceManagerProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  private final Provider<MainPresenter> mMainPresenterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<BoostTimer> mBoostTimerProvider;

  /**
   * Only stores references and calls no get(). Every dependency is therefore resolved at each
   * injectMembers call, not when the injector is built.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<IabWrapper> mIabWrapperProvider,
      Provider<InAppNotificationCenter> mInAppNotificationCenterProvider,
      Provider<InappAceManager> mInappAceManagerProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider,
      Provider<MainPresenter> mMainPresenterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<BoostTimer> mBoostTimerProvider) {
    this.fragmentInjectorAndSupportFragmentInjectorProvider = fragmentInjectorAndSupportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mIabWrapperProvider = mIabWrapperProvider;
    this.mInAppNotificationCenterProvider = mInAppNotificationCenterProvider;
    this.mInappAceManagerProvider = mInappAceManagerProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.uploadServiceViewHandlerProvider = uploadServiceViewHandlerProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mBoostTimerProvider = mBoostTimerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Each call returns a new injector,
   * which keeps no state beyond these providers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<IabWrapper> mIabWrapperProvider,
      Provider<InAppNotificationCenter> mInAppNotificationCenterProvider,
      Provider<InappAceManager> mInappAceManagerProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider,
      Provider<MainPresenter> mMainPresenterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<BoostTimer> mBoostTimerProvider) {
    return new MainActivity_MembersInjector(fragmentInjectorAndSupportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mContextProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, mIabWrapperProvider, mInAppNotificationCenterProvider, mInappAceManagerProvider, mTrackServiceProvider, uploadServiceViewHandlerProvider, mMainPresenterProvider, mAnalyticsProvider, mBoostTimerProvider);
  }

  /**
   * Each call asks every provider again, so an unscoped provider hands this activity a fresh
   * object each time it is injected. Inherited fields are all set before the activity's own three,
   * and a provider that throws stops the pass with the later fields left unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // BaseActivity's fields follow, each set through BaseActivity's own static injector, ending
    // with uploadServiceViewHandler.
    BaseActivity_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseActivity_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectMIabWrapper(instance, mIabWrapperProvider.get());
    BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, mInAppNotificationCenterProvider.get());
    BaseActivity_MembersInjector.injectMInappAceManager(instance, mInappAceManagerProvider.get());
    BaseActivity_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    // This is a second get() on the provider already used for the Dagger base. A provider that
    // returns a new object per call would give BaseActivity a different DispatchingAndroidInjector
    // than the base holds.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
    // MainActivity's own fields come last, after every inherited field has been filled.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMBoostTimer(instance, mBoostTimerProvider.get());
  }

  /**
   * This is static so a caller holding a ready MainPresenter can set the field without a provider.
   * It writes the field directly with no null check, so a null is stored as given.
   */
  public static void injectMMainPresenter(MainActivity instance, MainPresenter mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }

  /**
   * Same direct write for the Analytics field.
   */
  public static void injectMAnalytics(MainActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  /**
   * Same direct write for the BoostTimer field.
   */
  public static void injectMBoostTimer(MainActivity instance, BoostTimer mBoostTimer) {
    instance.mBoostTimer = mBoostTimer;
  }
}
