/*
 * Puts the services and presenter that a ProfileFeedbackFragment needs into that fragment. It
 * holds one Provider per dependency and resolves nothing until injectMembers runs. On that call it
 * takes a value from each provider and writes it into the fragment. The child fragment injector
 * goes in first, then the six shared BaseFragment fields, and the fragment's own presenter last.
 * Whether two calls get the same or different objects depends only on what each provider returns
 * at that moment.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile;

import android.content.Context;

import androidx.fragment.app.Fragment;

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

/**
 * The fragment must be created first; this object only fills its fields. It is reused for every
 * fragment instance injected through it.
 */
public final class ProfileFeedbackFragment_MembersInjector implements MembersInjector<ProfileFeedbackFragment> {
  /**
   * Gives the DispatchingAndroidInjector that the DaggerFragment superclass uses to inject the
   * fragment's child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ProfileFeedbackPresenter> presenterProvider;

  /**
   * The constructor only stores the eight providers and calls none of them, so building this
   * object triggers no dependency lookup.
   */
  public ProfileFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ProfileFeedbackPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that returns an injector built with the same eight providers in the same
   * order as the constructor.
   */
  public static MembersInjector<ProfileFeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ProfileFeedbackPresenter> presenterProvider) {
    return new ProfileFeedbackFragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFeedbackFragment instance) {
    // Fields are filled superclass first: DaggerFragment, then BaseFragment, then
    // ProfileFeedbackFragment. Each get() is called right before its value is written, so a
    // provider that throws leaves the later fields unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // The presenter comes last, so by this point the fragment's inherited services are already in
    // place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter. This works only because presenter is
   * not private and this class sits in the fragment's package.
   */
  public static void injectPresenter(ProfileFeedbackFragment instance,
      ProfileFeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
