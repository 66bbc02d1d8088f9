/*
 * Fills the dependency fields of a PrivateCallActivity from ten javax.inject Providers. The
 * constructor or create stores the providers without calling them. injectMembers then takes one
 * value from each provider and passes it to the static per-field setters of
 * DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector, base Dagger fields
 * first. The injector holds only its final provider fields, so one instance can inject any number
 * of activities, and injectMembers must run before the activity reads any of these fields.
 */
package com.welvonor.android.presentation.ui.activities.private_call;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PrivateCallActivity_MembersInjector implements MembersInjector<PrivateCallActivity> {
  /**
   * Feeds two activity fields, the support fragment injector of the Dagger activity base and the
   * fragment injector of BaseActivity, so injectMembers calls get() on it twice.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app.Fragment instances, kept apart from the
   * androidx Fragment injector above because the generic types differ.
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

  /**
   * Only stores the providers, so no dependency is built or looked up until injectMembers runs;
   * the parameter order must match create and every positional caller.
   */
  public PrivateCallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<IabWrapper> mIabWrapperProvider,
      Provider<InAppNotificationCenter> mInAppNotificationCenterProvider,
      Provider<InappAceManager> mInappAceManagerProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider) {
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
  }

  /**
   * Takes the same ten providers in the same order as the constructor and returns the injector
   * behind the MembersInjector interface.
   */
  public static MembersInjector<PrivateCallActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<IabWrapper> mIabWrapperProvider,
      Provider<InAppNotificationCenter> mInAppNotificationCenterProvider,
      Provider<InappAceManager> mInappAceManagerProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider) {
    return new PrivateCallActivity_MembersInjector(fragmentInjectorAndSupportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mContextProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, mIabWrapperProvider, mInAppNotificationCenterProvider, mInappAceManagerProvider, mTrackServiceProvider, uploadServiceViewHandlerProvider);  }

  /**
   * Sets the DaggerAppCompatActivity fields first, then the BaseActivity fields; each assignment
   * calls get() anew, and whether that yields a shared object depends on how the binding is
   * scoped.
   */
  @Override
  public void injectMembers(PrivateCallActivity instance) {
    // First get() on the shared fragment provider; the same provider is asked again below for
    // BaseActivity's fragment injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseActivity_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectMIabWrapper(instance, mIabWrapperProvider.get());
    BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, mInAppNotificationCenterProvider.get());
    BaseActivity_MembersInjector.injectMInappAceManager(instance, mInappAceManagerProvider.get());
    BaseActivity_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    // Second get() on the provider used at the top of this method; both fields hold the same
    // object only if that provider returns the same instance on each call.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
  }
}
