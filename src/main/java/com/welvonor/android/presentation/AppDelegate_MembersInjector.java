/*
 * Fills the six @Inject fields of AppDelegate from Dagger Providers. The providers are stored at
 * construction, either through the constructor or through create. injectMembers then asks each
 * provider for an instance and assigns it through the matching static setter, in this order: the
 * three dispatching injectors, then Analytics, OnlineManager and RemoteConfigManager. The setters
 * write AppDelegate's package-private fields directly, which requires this class to share its
 * package, and any one of them can be called alone to set a single field.
 */
package com.welvonor.android.presentation;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.welvonor.android.util.online_manager.OnlineManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppDelegate_MembersInjector implements MembersInjector<AppDelegate> {
  /**
   * Each provider is asked for a value only when injectMembers runs, and once per run. The
   * binding's scope therefore decides whether repeated injections share instances.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      mDispatchingServiceAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      mDispatchingReceiverAndroidInjectorProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<OnlineManager> onlineManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public AppDelegate_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mDispatchingServiceAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          mDispatchingReceiverAndroidInjectorProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<OnlineManager> onlineManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mDispatchingServiceAndroidInjectorProvider = mDispatchingServiceAndroidInjectorProvider;
    this.mDispatchingReceiverAndroidInjectorProvider = mDispatchingReceiverAndroidInjectorProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.onlineManagerProvider = onlineManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor, so the argument order must match the
   * constructor's.
   */
  public static MembersInjector<AppDelegate> create(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mDispatchingServiceAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          mDispatchingReceiverAndroidInjectorProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<OnlineManager> onlineManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new AppDelegate_MembersInjector(
        mDispatchingAndroidInjectorProvider,
        mDispatchingServiceAndroidInjectorProvider,
        mDispatchingReceiverAndroidInjectorProvider,
        mAnalyticsProvider,
        onlineManagerProvider,
        remoteConfigManagerProvider);
  }

  /**
   * instance is not checked for null. A null instance throws on the first setter's assignment,
   * before any provider after the first is asked for a value.
   */
  @Override
  public void injectMembers(AppDelegate instance) {
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
    injectMDispatchingServiceAndroidInjector(
        instance, mDispatchingServiceAndroidInjectorProvider.get());
    injectMDispatchingReceiverAndroidInjector(
        instance, mDispatchingReceiverAndroidInjectorProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectOnlineManager(instance, onlineManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * Assigns the value with no checks, so whatever the provider returned, including null, is stored
   * as is.
   */
  public static void injectMDispatchingAndroidInjector(
      AppDelegate instance, DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }

  public static void injectMDispatchingServiceAndroidInjector(
      AppDelegate instance,
      DispatchingAndroidInjector<Service> mDispatchingServiceAndroidInjector) {
    instance.mDispatchingServiceAndroidInjector = mDispatchingServiceAndroidInjector;
  }

  public static void injectMDispatchingReceiverAndroidInjector(
      AppDelegate instance,
      DispatchingAndroidInjector<BroadcastReceiver> mDispatchingReceiverAndroidInjector) {
    instance.mDispatchingReceiverAndroidInjector = mDispatchingReceiverAndroidInjector;
  }

  public static void injectMAnalytics(AppDelegate instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectOnlineManager(AppDelegate instance, OnlineManager onlineManager) {
    instance.onlineManager = onlineManager;
  }

  public static void injectRemoteConfigManager(
      AppDelegate instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
