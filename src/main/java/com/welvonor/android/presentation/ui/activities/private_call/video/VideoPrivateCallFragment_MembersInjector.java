/*
 * Fills the fields of a VideoPrivateCallFragment through Dagger member injection, using thirteen
 * providers captured when the injector is built. injectMembers walks the fragment's class chain
 * from the top: first the child-fragment injector for DaggerFragment, then the BaseFragment
 * fields, then the BaseVideoChatFragment fields, and last the presenter and router declared on
 * VideoPrivateCallFragment itself. No provider is asked for a value until injectMembers runs, so
 * each injection asks every provider again. The two static inject methods each write a single
 * field and can be called on their own.
 */
package com.welvonor.android.presentation.ui.activities.private_call.video;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallRouter;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.video_chat.adapter.VideoChatMessageAdapterTimer;
import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoPrivateCallFragment_MembersInjector
    implements MembersInjector<VideoPrivateCallFragment> {
  /**
   * Passed to DaggerFragment_MembersInjector, the one value here not meant for BaseFragment,
   * BaseVideoChatFragment or the fragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  /**
   * Feeds two injection targets, the BaseFragment preferences field and the BaseVideoChatFragment
   * one, with get called separately for each, so both hold the same object only if the provider
   * returns the same object each time.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VideoChatMessageAdapterTimer> adapterTimerProvider;

  /**
   * Provides an AnimSpecialTimer, which injectMembers hands to the base class's badge timer field.
   */
  private final Provider<AnimSpecialTimer> badgeTimerProvider;

  /**
   * Resolved during injection, so each injectMembers call asks for a presenter again rather than
   * reusing one captured at construction.
   */
  private final Provider<VideoPrivateCallPresenter> presenterProvider;

  private final Provider<PrivateCallRouter> privateCallRouterProvider;

  /**
   * Only stores the providers; none is resolved here, so dependencies are looked up per injection
   * rather than when the injector is built.
   */
  public VideoPrivateCallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VideoChatMessageAdapterTimer> adapterTimerProvider,
      Provider<AnimSpecialTimer> badgeTimerProvider,
      Provider<VideoPrivateCallPresenter> presenterProvider,
      Provider<PrivateCallRouter> privateCallRouterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.adapterTimerProvider = adapterTimerProvider;
    this.badgeTimerProvider = badgeTimerProvider;
    this.presenterProvider = presenterProvider;
    this.privateCallRouterProvider = privateCallRouterProvider;
  }

  /**
   * Static entry point that wraps the constructor, taking the same parameters in the same order.
   */
  public static MembersInjector<VideoPrivateCallFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VideoChatMessageAdapterTimer> adapterTimerProvider,
      Provider<AnimSpecialTimer> badgeTimerProvider,
      Provider<VideoPrivateCallPresenter> presenterProvider,
      Provider<PrivateCallRouter> privateCallRouterProvider) {
    return new VideoPrivateCallFragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, preferencesHelperProvider, permissionsManagerProvider, analyticsProvider, adapterTimerProvider, badgeTimerProvider, presenterProvider, privateCallRouterProvider);
  }

  @Override
  public void injectMembers(VideoPrivateCallFragment instance) {
    // Fields are filled from the topmost class down, so by the time the presenter and router are
    // set, every inherited dependency is already in place.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseVideoChatFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    // Asks preferencesHelperProvider a second time rather than reusing the value from the
    // BaseFragment step just above.
    BaseVideoChatFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseVideoChatFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseVideoChatFragment_MembersInjector.injectAdapterTimer(instance, adapterTimerProvider.get());
    BaseVideoChatFragment_MembersInjector.injectBadgeTimer(instance, badgeTimerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrivateCallRouter(instance, privateCallRouterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so presenter must stay visible to this
   * package; making it private would stop this class compiling.
   */
  public static void injectPresenter(VideoPrivateCallFragment instance,
      VideoPrivateCallPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write for the router field, under the same visibility rule; a null
   * privateCallRouter is stored as is, with no check.
   */
  public static void injectPrivateCallRouter(VideoPrivateCallFragment instance,
      PrivateCallRouter privateCallRouter) {
    instance.privateCallRouter = privateCallRouter;
  }
}
