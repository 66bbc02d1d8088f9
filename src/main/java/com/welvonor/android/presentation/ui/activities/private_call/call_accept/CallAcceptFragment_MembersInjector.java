/*
 * Sets the dependency fields of a CallAcceptFragment from ten Providers. injectMembers first fills
 * the child fragment injector of DaggerFragment, then six BaseFragment fields through
 * BaseFragment_MembersInjector, and finally the fragment's own timer, presenter and analytics
 * through the static helpers at the end of the class. Those helpers can also be called on their
 * own to set a single field. The injector keeps only its final providers, so it can be reused
 * across fragment instances.
 */
package com.welvonor.android.presentation.ui.activities.private_call.call_accept;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.ui.activities.private_call.util.CallAcceptTimer;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallAcceptFragment_MembersInjector implements MembersInjector<CallAcceptFragment> {
  /**
   * Supplies the injector that this fragment hands to its child fragments, set on the
   * DaggerFragment base.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<CallAcceptTimer> timerProvider;

  private final Provider<CallAcceptPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them; the order here must match create and any positional
   * caller.
   */
  public CallAcceptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CallAcceptTimer> timerProvider, Provider<CallAcceptPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.timerProvider = timerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds the injector from the same ten providers in the same order as the constructor.
   */
  public static MembersInjector<CallAcceptFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<CallAcceptTimer> timerProvider, Provider<CallAcceptPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new CallAcceptFragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, timerProvider, presenterProvider, analyticsProvider);  }

  /**
   * Fills the inherited fields before the fragment's own ones, calling get() once per field; how
   * many objects this creates depends on each binding's scope.
   */
  @Override
  public void injectMembers(CallAcceptFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // The three own fields are written directly by the helpers below, which requires them to be
    // reachable from this package rather than private.
    injectTimer(instance, timerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null timer is stored as given.
   */
  public static void injectTimer(CallAcceptFragment instance, CallAcceptTimer timer) {
    instance.timer = timer;
  }

  /**
   * Assigns the presenter field directly; a presenter made by CallAcceptPresenter_Factory is a
   * fresh object on each provider call.
   */
  public static void injectPresenter(CallAcceptFragment instance, CallAcceptPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(CallAcceptFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
