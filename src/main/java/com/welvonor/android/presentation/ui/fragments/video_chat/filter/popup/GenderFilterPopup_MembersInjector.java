/*
 * Fills the injectable fields of a GenderFilterPopup from nine providers stored by the
 * constructor. injectMembers first sets the Dagger support fragment's child injector and the six
 * BaseFragment fields through those classes' own injector helpers. It then sets the popup's
 * presenter and analytics fields through the static methods here. Each call to injectMembers asks
 * every provider once. Whether the popup shares its presenter with anything else therefore depends
 * on how the presenter provider is bound.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GenderFilterPopup_MembersInjector implements MembersInjector<GenderFilterPopup> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  /**
   * When backed by GenderFilterPopupPresenter_Factory, each get() builds a new presenter with its
   * own ItemsDataManager lookup.
   */
  private final Provider<GenderFilterPopupPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the references; no provider is called until injectMembers runs.
   */
  public GenderFilterPopup_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<GenderFilterPopupPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<GenderFilterPopup> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<GenderFilterPopupPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new GenderFilterPopup_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(GenderFilterPopup instance) {
    // Superclass fields come first, so the popup's own fields are set last; a provider that throws
    // leaves every later field unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // The presenter arrives already built, with its ItemsDataManager passed in by whatever
    // supplies it; the popup only receives the reference.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, without a null check, so the field must be visible to this package;
   * a test can call it to set a presenter of its own.
   */
  public static void injectPresenter(GenderFilterPopup instance,
      GenderFilterPopupPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the analytics field directly in the same way, with no check on the argument.
   */
  public static void injectAnalytics(GenderFilterPopup instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
