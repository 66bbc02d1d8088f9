/*
 * Fills the injectable fields of a BaseVideoChatFragment after the fragment object exists. The
 * constructor stores eleven providers, and injectMembers takes one value from each in turn. It
 * first sets the fields declared by the Dagger support fragment and by BaseFragment through those
 * classes' own injector helpers, then the fields of the video chat fragment itself. The
 * preferences provider feeds two fields, so it is asked twice on each injection. The static inject
 * methods each write one field and can be called alone, for example by an injector for a subclass.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.base;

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
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.video_chat.adapter.VideoChatMessageAdapterTimer;
import com.welvonor.android.presentation.ui.routing.MainCommonRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters only carry the fragment's router, view and presenter types through, so this
 * class matches BaseVideoChatFragment's signature; no code here uses them otherwise.
 */
public final class BaseVideoChatFragment_MembersInjector<R extends MainCommonRouter, V extends BaseVideoChatView, P extends BaseVideoChatPresenter<V ,R>> implements MembersInjector<BaseVideoChatFragment<R, V, P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  /**
   * Feeds both BaseFragment's mPreferencesHelper and this fragment's preferencesHelper. Each
   * assignment calls get() separately, so the two fields hold the same object only if the provider
   * returns the same one each time.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VideoChatMessageAdapterTimer> adapterTimerProvider;

  private final Provider<AnimSpecialTimer> badgeTimerProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs, so a
   * provider that cannot supply a value fails only then.
   */
  public BaseVideoChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<VideoChatMessageAdapterTimer> adapterTimerProvider,
      Provider<AnimSpecialTimer> badgeTimerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.adapterTimerProvider = adapterTimerProvider;
    this.badgeTimerProvider = badgeTimerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; R, V and P are inferred from the expected
   * MembersInjector type at the call site.
   */
  public static <R extends MainCommonRouter ,V extends BaseVideoChatView, P extends BaseVideoChatPresenter<V ,R>> MembersInjector<BaseVideoChatFragment<R, V, P>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<VideoChatMessageAdapterTimer> adapterTimerProvider,
      Provider<AnimSpecialTimer> badgeTimerProvider) {
    return new BaseVideoChatFragment_MembersInjector<R, V, P>(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, permissionsManagerProvider, analyticsProvider, adapterTimerProvider, badgeTimerProvider);
  }

  @Override
  public void injectMembers(BaseVideoChatFragment<R, V, P> instance) {
    // Superclass fields are set before the video chat fields below, with one get() per field. If
    // any provider throws, every field after it in this sequence is left unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    // Writes a preferences helper into the field declared on BaseVideoChatFragment, separate from
    // the BaseFragment field set two lines up, using its own get() call.
    injectPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAdapterTimer(instance, adapterTimerProvider.get());
    injectBadgeTimer(instance, badgeTimerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package; a null argument
   * is stored as it is, with no check.
   */
  public static <R extends MainCommonRouter, V extends BaseVideoChatView, P extends BaseVideoChatPresenter<V ,R>> void injectPermissionsManager(BaseVideoChatFragment<R, V, P> instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static <R extends MainCommonRouter, V extends BaseVideoChatView, P extends BaseVideoChatPresenter<V ,R>> void injectPreferencesHelper(BaseVideoChatFragment<R, V, P> instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static <R extends MainCommonRouter, V extends BaseVideoChatView, P extends BaseVideoChatPresenter<V ,R>> void injectAnalytics(BaseVideoChatFragment<R, V, P> instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static <R extends MainCommonRouter, V extends BaseVideoChatView, P extends BaseVideoChatPresenter<V ,R>> void injectAdapterTimer(BaseVideoChatFragment<R, V, P> instance,
      VideoChatMessageAdapterTimer adapterTimer) {
    instance.adapterTimer = adapterTimer;
  }

  public static <R extends MainCommonRouter, V extends BaseVideoChatView, P extends BaseVideoChatPresenter<V ,R>> void injectBadgeTimer(BaseVideoChatFragment<R, V, P> instance,
      AnimSpecialTimer badgeTimer) {
    instance.badgeTimer = badgeTimer;
  }
}
