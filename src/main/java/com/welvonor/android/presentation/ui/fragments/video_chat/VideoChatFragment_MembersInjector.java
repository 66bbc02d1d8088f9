/*
 * Fills the dependency fields of a VideoChatFragment from Dagger providers. The constructor, or
 * the static create method, only stores thirteen providers. Nothing is fetched until injectMembers
 * runs. That method calls get on each provider and hands each result to the setter of the class
 * layer that owns the field: first the DaggerFragment child injector, then the BaseFragment
 * fields, then the BaseVideoChatFragment fields, and last the fragment's own presenter and router.
 * The preferences provider feeds two layers, so it is read twice per injection.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat;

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
import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatFragment_MembersInjector;
import com.welvonor.android.presentation.ui.routing.MainRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of fragments, because it keeps only providers and no
 * per-fragment state.
 */
public final class VideoChatFragment_MembersInjector implements MembersInjector<VideoChatFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TrackService> trackServiceProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Used twice in injectMembers, once for BaseFragment and once for BaseVideoChatFragment. Each
   * call to get may return the same object or a new one, depending on how the provider is scoped.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VideoChatMessageAdapterTimer> adapterTimerProvider;

  private final Provider<AnimSpecialTimer> badgeTimerProvider;

  /**
   * Resolved only when a fragment is injected, so the presenter's own dependencies are built at
   * that moment.
   */
  private final Provider<VideoChatPresenter> presenterProvider;

  private final Provider<MainRouter> mainRouterProvider;

  /**
   * The order of the parameters must match the order used by create, because both take thirteen
   * providers positionally. Several of them share type shapes, so swapping two would not always
   * fail to compile.
   */
  public VideoChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider, Provider<AuthService> authServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<TrackService> trackServiceProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VideoChatMessageAdapterTimer> adapterTimerProvider,
      Provider<AnimSpecialTimer> badgeTimerProvider,
      Provider<VideoChatPresenter> presenterProvider, Provider<MainRouter> mainRouterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.trackServiceProvider = trackServiceProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.adapterTimerProvider = adapterTimerProvider;
    this.badgeTimerProvider = badgeTimerProvider;
    this.presenterProvider = presenterProvider;
    this.mainRouterProvider = mainRouterProvider;
  }

  /**
   * A static entry point that does the same as the constructor, so callers do not depend on the
   * constructor itself.
   */
  public static MembersInjector<VideoChatFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider, Provider<AuthService> authServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<TrackService> trackServiceProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VideoChatMessageAdapterTimer> adapterTimerProvider,
      Provider<AnimSpecialTimer> badgeTimerProvider,
      Provider<VideoChatPresenter> presenterProvider, Provider<MainRouter> mainRouterProvider) {
    return new VideoChatFragment_MembersInjector(childFragmentInjectorProvider, contextProvider, authServiceProvider, apiServiceProvider, trackServiceProvider, databaseHelperProvider, preferencesHelperProvider, permissionsManagerProvider, analyticsProvider, adapterTimerProvider, badgeTimerProvider, presenterProvider, mainRouterProvider);
  }

  /**
   * Fields are set from the root superclass down to VideoChatFragment. A failing provider throws
   * partway through, leaving the earlier fields set and the later ones still unset.
   */
  @Override
  public void injectMembers(VideoChatFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, contextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, authServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, apiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, trackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, databaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseVideoChatFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    // A second get call on the same provider, so the base video chat layer gets its own reference.
    // It is identical to the one set at BaseFragment level only if that provider returns a shared
    // instance.
    BaseVideoChatFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseVideoChatFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseVideoChatFragment_MembersInjector.injectAdapterTimer(instance, adapterTimerProvider.get());
    BaseVideoChatFragment_MembersInjector.injectBadgeTimer(instance, badgeTimerProvider.get());
    // Each injection asks the provider for a presenter. An unscoped provider therefore gives every
    // injected fragment its own presenter.
    injectPresenter(instance, presenterProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
  }

  /**
   * Static, so other injectors or components can set this one field without building the whole
   * injector. It writes the field directly, so presenter must stay visible to this package.
   */
  public static void injectPresenter(VideoChatFragment instance, VideoChatPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this assigns the field with no null check, so a null from the provider
   * is stored as is.
   */
  public static void injectMainRouter(VideoChatFragment instance, MainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }
}
