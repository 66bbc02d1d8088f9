/*
 * Fills the injected fields of an UpdateActivity from a set of providers. The constructor, or the
 * equivalent static create, stores one provider per dependency. Each call to injectMembers then
 * asks every provider for a value and writes it in a fixed order. The DaggerAppCompatActivity
 * fragment injectors are set first, then the BaseActivity fields, and updateManager last. Whether
 * repeated injections share instances depends on how each provider is bound, since get() is called
 * anew each time.
 */
package com.welvonor.android.presentation.ui.activities.update;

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

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  /**
   * This one provider serves both the support fragment injector of DaggerAppCompatActivity and the
   * fragment injector of BaseActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorAndSupportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app.Fragment, as distinct from the androidx
   * Fragment used above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<IabWrapper> mIabWrapperProvider;

  private final Provider<InAppNotificationCenter> mInAppNotificationCenterProvider;

  private final Provider<InappAceManager> mInappAceManagerProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  /**
   * Arguments are stored as given; no provider is called until injectMembers runs.
   */
  public UpdateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<IabWrapper> mIabWrapperProvider,
      Provider<InAppNotificationCenter> mInAppNotificationCenterProvider,
      Provider<InappAceManager> mInappAceManagerProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.fragmentInjectorAndSupportFragmentInjectorProvider =
        fragmentInjectorAndSupportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mIabWrapperProvider = mIabWrapperProvider;
    this.mInAppNotificationCenterProvider = mInAppNotificationCenterProvider;
    this.mInappAceManagerProvider = mInappAceManagerProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.uploadServiceViewHandlerProvider = uploadServiceViewHandlerProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<UpdateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<IabWrapper> mIabWrapperProvider,
      Provider<InAppNotificationCenter> mInAppNotificationCenterProvider,
      Provider<InappAceManager> mInappAceManagerProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new UpdateActivity_MembersInjector(
        fragmentInjectorAndSupportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mContextProvider,
        mDatabaseHelperProvider,
        mPreferencesHelperProvider,
        mIabWrapperProvider,
        mInAppNotificationCenterProvider,
        mInappAceManagerProvider,
        mTrackServiceProvider,
        uploadServiceViewHandlerProvider,
        updateManagerProvider);
  }

  /**
   * Base-class fields are set before updateManager, so all inherited dependencies are in place
   * once the subclass field is filled. This must finish before onCreate, which relies on
   * updateManager and, in skip, on the inherited database and preferences helpers.
   */
  @Override
  public void injectMembers(UpdateActivity instance) {
    // These calls delegate to the injectors generated for the parent classes, which own how those
    // fields are assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseActivity_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectMIabWrapper(instance, mIabWrapperProvider.get());
    BaseActivity_MembersInjector.injectMInAppNotificationCenter(
        instance, mInAppNotificationCenterProvider.get());
    BaseActivity_MembersInjector.injectMInappAceManager(instance, mInappAceManagerProvider.get());
    BaseActivity_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    // get() is called a second time here, so this field and the support fragment injector hold the
    // same instance only if the binding returns one.
    BaseActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUploadServiceViewHandler(
        instance, uploadServiceViewHandlerProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  /**
   * Assigns the protected field directly, which compiles because this class sits in the same
   * package as UpdateActivity.
   */
  public static void injectUpdateManager(UpdateActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
