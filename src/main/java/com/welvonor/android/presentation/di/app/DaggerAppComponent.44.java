package com.welvonor.android.presentation.di.app;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.analytics.android.di.AnalyticsModule;
import com.vallenix.analytics.android.di.AnalyticsRemoteModule;
import com.vallenix.android.presentation.di.module.app.AceStartModule;
import com.vallenix.android.presentation.di.module.data.DbModule;
import com.vallenix.android.presentation.di.module.data.PrefsModule;
import com.vallenix.android.presentation.di.module.data.RemoteModule;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeBrandActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeCameraActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeUpdateActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeVideoCameraActivity;
import com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.brand.BrandActivity;
import com.welvonor.android.presentation.ui.activities.brand.BrandActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.camera.CameraActivity;
import com.welvonor.android.presentation.ui.activities.camera.VideoCameraActivity;
import com.welvonor.android.presentation.ui.activities.update.UpdateActivity;
import com.welvonor.android.presentation.ui.activities.update.UpdateActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.update.UpdateManager;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.util.FilesDownloader;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated dependency-injection component for the app.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers shared by every activity subcomponent below; each inject call asks them for a value
   * again through get().
   */
  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  /**
   * Collects the modules and the application for the component; application(AppDelegate) must be
   * called before build().
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private RemoteModule remoteModule;

    private AnalyticsModule analyticsModule;

    private AnalyticsRemoteModule analyticsRemoteModule;

    /**
     * The three DataModule fields are distinct types; the unqualified one on dataModule2 resolves
     * to the DataModule in this package, so the other two keep full names.
     */
    private com.vallenix.analytics.android.di.DataModule dataModule;

    private NetModule netModule;

    private DataModule dataModule2;

    private PrefsModule prefsModule;

    private com.vallenix.android.presentation.di.module.data.ThreadModule threadModule;

    private com.vallenix.android.presentation.di.module.data.DataModule dataModule3;

    private DbModule dbModule;

    private AceStartModule aceStartModule;

    private AppDelegate application;

    @Override
    public AppComponent build() {
      // Each module left unset is created with its no-argument constructor, so callers only need
      // to pass modules that must differ from the default.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (analyticsRemoteModule == null) {
        this.analyticsRemoteModule = new AnalyticsRemoteModule();
      }
      if (dataModule == null) {
        this.dataModule = new com.vallenix.analytics.android.di.DataModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (dataModule2 == null) {
        this.dataModule2 = new DataModule();
      }
      if (prefsModule == null) {
        this.prefsModule = new PrefsModule();
      }
      if (threadModule == null) {
        this.threadModule = new com.vallenix.android.presentation.di.module.data.ThreadModule();
      }
      if (dataModule3 == null) {
        this.dataModule3 = new com.vallenix.android.presentation.di.module.data.DataModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (aceStartModule == null) {
        this.aceStartModule = new AceStartModule();
      }
      if (application == null) {
        // The application is the only input with no default, and it is checked after the modules
        // are filled in, so a failed build still leaves this builder's module fields set. Since
        // application() rejects null, this throws only when application() was never called.
        throw new IllegalStateException(AppDelegate.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(AppDelegate application) {
      // A null application fails here with NullPointerException instead of later in build().
      // Returns this so calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private final class BrandActivitySubcomponentBuilder
      extends ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.Builder {
    private BrandActivity seedInstance;

    @Override
    public ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent build() {
      // seedInstance must be called with a non-null activity first, otherwise build throws
      // IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(BrandActivity.class.getCanonicalName() + " must be set");
      }
      return new BrandActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrandActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BrandActivitySubcomponentImpl
      implements ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent {
    /**
     * Nothing is read from the builder; every dependency comes from the enclosing component's
     * providers.
     */
    private BrandActivitySubcomponentImpl(BrandActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BrandActivity activity) {
      injectBrandActivity(activity);
    }

    /**
     * Fields are set from the topmost class down: the DaggerAppCompatActivity injectors, then
     * BaseActivity fields, then the BrandActivity fields.
     */
    private BrandActivity injectBrandActivity(BrandActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      BaseActivity_MembersInjector.injectMDatabaseHelper(
          instance, provideDataBaseHelperProvider.get());
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      BaseActivity_MembersInjector.injectMInAppNotificationCenter(
          instance, provideInAppNotificationCenterProvider.get());
      BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectUploadServiceViewHandler(
          instance, uploadServiceViewHandlerProvider.get());
      // The preferences helper is fetched twice, once for the BaseActivity field and once for this
      // class's own field; both hold the same object only if that provider returns one.
      BrandActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      BrandActivity_MembersInjector.injectPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      return instance;
    }
  }

  private final class UpdateActivitySubcomponentBuilder
      extends ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder {
    private UpdateActivity seedInstance;

    @Override
    public ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UpdateActivitySubcomponentImpl
      implements ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent {
    private UpdateActivitySubcomponentImpl(UpdateActivitySubcomponentBuilder builder) {}

    /**
     * The map of fragment factories is empty, so this injector holds no bindings and asking it to
     * inject a support-library fragment fails. A new injector is made on every call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Same as above for framework android.app.Fragment instances, which use a separate injector
     * type.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @Override
    public void inject(UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    /**
     * Not cached: each call wraps the Context from provideContextProvider in a new downloader.
     */
    private FilesDownloader getFilesDownloader() {
      return new FilesDownloader(provideContextProvider.get());
    }

    /**
     * Every UpdateActivity injection gets its own UpdateManager with its own FilesDownloader, so
     * no download state is shared between activity instances.
     */
    private UpdateManager getUpdateManager() {
      return new UpdateManager(getFilesDownloader());
    }

    /**
     * Apart from the UpdateManager, the fields match the other activities: the
     * DaggerAppCompatActivity injectors first, then BaseActivity fields.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      BaseActivity_MembersInjector.injectMDatabaseHelper(
          instance, provideDataBaseHelperProvider.get());
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      BaseActivity_MembersInjector.injectMInAppNotificationCenter(
          instance, provideInAppNotificationCenterProvider.get());
      BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      // This is a fresh injector, a different object from the one passed to
      // injectSupportFragmentInjector above, though both are empty.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectUploadServiceViewHandler(
          instance, uploadServiceViewHandlerProvider.get());
      UpdateActivity_MembersInjector.injectUpdateManager(
          instance, getUpdateManager());
      return instance;
    }
  }

  private final class VideoCameraActivitySubcomponentBuilder
      extends ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent.Builder {
    private VideoCameraActivity seedInstance;

    @Override
    public ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoCameraActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoCameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoCameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class VideoCameraActivitySubcomponentImpl
      implements ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent {
    /**
     * The seeded activity is not kept; inject receives the activity directly.
     */
    private VideoCameraActivitySubcomponentImpl(VideoCameraActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @Override
    public void inject(VideoCameraActivity activity) {
      injectVideoCameraActivity(activity);
    }

    /**
     * Only the fields shared through DaggerAppCompatActivity and BaseActivity are set; this
     * activity has no fields of its own to fill.
     */
    private VideoCameraActivity injectVideoCameraActivity(VideoCameraActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      BaseActivity_MembersInjector.injectMDatabaseHelper(
          instance, provideDataBaseHelperProvider.get());
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      BaseActivity_MembersInjector.injectMInAppNotificationCenter(
          instance, provideInAppNotificationCenterProvider.get());
      BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectUploadServiceViewHandler(
          instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }
  }

  private final class CameraActivitySubcomponentBuilder
      extends ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder {
    private CameraActivity seedInstance;

    @Override
    public ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CameraActivity.class.getCanonicalName() + " must be set");
      }
      return new CameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as the video camera subcomponent: no fields of its own, and empty fragment
   * injectors.
   */
  private final class CameraActivitySubcomponentImpl
      implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {
    private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Each call fetches every BaseActivity dependency again, so this runs once per activity
     * instance the framework creates.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      BaseActivity_MembersInjector.injectMDatabaseHelper(
          instance, provideDataBaseHelperProvider.get());
      BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      BaseActivity_MembersInjector.injectMInAppNotificationCenter(
          instance, provideInAppNotificationCenterProvider.get());
      BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectUploadServiceViewHandler(
          instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }
  }
}
