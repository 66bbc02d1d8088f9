package com.welvonor.android.presentation.di.app;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.WarmupInteractor;
import com.welvonor.android.presentation.di.crop.module.CropAvaModule_BindCropAvaStep1Fragment;
import com.welvonor.android.presentation.di.crop.module.CropAvaModule_BindCropAvaStep2Fragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeCropAvatarActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSnapShareActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSplashActivity;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule_BindFragmentSnapShare;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule_BindFragmentSnapShare2;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule_BindFragmentSnapShare3;
import com.welvonor.android.presentation.ui.activities.crop.CropAvatarActivity;
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep1;
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep2;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity;
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.splash.SplashPresenter;
import com.welvonor.android.presentation.ui.activities.splash.SplashPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment2;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment3;
import com.welvonor.android.presentation.ui.routing.SplashRouter;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector for the app. The Provider fields below are shared by every nested activity and
 * fragment subcomponent. The warnings are suppressed for the raw Provider cast in the splash setup
 * and the raw map types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

  // Nested subcomponents read these providers on every injection, so they must all be assigned
  // before any activity subcomponent is built; an unset one fails with a NullPointerException at
  // injection time.
  private Provider<Context> provideContextProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity mainActivity) {
      // A null activity is rejected immediately with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(mainActivity);
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    /**
     * Throws IllegalStateException if seedInstance was never called, so the seed is never null
     * once a subcomponent exists.
     */
    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity splashActivity) {
      // A null activity is rejected here with a NullPointerException instead of surfacing later in
      // build().
      this.seedInstance = Preconditions.checkNotNull(splashActivity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<SplashRouter> bindRouterProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so a support fragment hosted by SplashActivity has no factory here and
     * cannot be injected through this injector. A new injector is returned on each call, so the
     * two fields set from it hold different instances.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    /**
     * The same applies to android.app fragments. Every activity subcomponent here uses an empty
     * map for them.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private WarmupInteractor getWarmupInteractor() {
      return new WarmupInteractor(provideApiProvider.get(), providePreferencesHelperProvider.get());
    }

    /**
     * A new presenter, and a new WarmupInteractor inside it, is made on every call. Each injected
     * SplashActivity gets its own presenter, and the router it receives is that subcomponent's
     * seeded activity.
     */
    private SplashPresenter getSplashPresenter() {
      return SplashPresenter_Factory.newSplashPresenter(bindRouterProvider.get(), provideTrackApiProvider.get(), provideContextProvider.get(), providePreferencesHelperProvider.get(), provideDataBaseHelperProvider.get(), getWarmupInteractor(), providesAnalyticsProvider.get());
    }

    /**
     * The router provider is memoized, so every get() within this subcomponent returns the one
     * seeded activity. The raw cast skips the compile-time check that SplashActivity is a
     * SplashRouter.
     */
    private void initialize(SplashActivitySubcomponentBuilder builder) {
      // Creating the factory from a null seed would fail, so build() refuses to run until
      // seedInstance has been given a non-null activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The splash activity itself serves as its router
      this.bindRouterProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Members are set in class-hierarchy order: the DaggerAppCompatActivity fields first, then
     * BaseActivity, then SplashActivity's own. The support fragment injector is set twice, once
     * through each base class's injector, from two separate calls.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      SplashActivity_MembersInjector.injectMSplashPresenter(instance, getSplashPresenter());
      SplashActivity_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CropAvatarActivitySubcomponentBuilder
      extends ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.Builder {
    private CropAvatarActivity seedInstance;

    @Override
    public ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CropAvatarActivity.class.getCanonicalName() + " must be set");
      }
      return new CropAvatarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CropAvatarActivity cropAvatarActivity) {
      this.seedInstance = Preconditions.checkNotNull(cropAvatarActivity);
    }
  }

  private final class CropAvatarActivitySubcomponentImpl implements ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent {
    private Provider<CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent.Builder> fragmentCropAvaStep1SubcomponentBuilderProvider;

    private Provider<CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent.Builder> fragmentCropAvaStep2SubcomponentBuilderProvider;

    private CropAvatarActivitySubcomponentImpl(CropAvatarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each fragment class to a provider of its subcomponent builder. A fragment whose exact
     * class is not a key cannot be dispatched. ImmutableMap.of throws IllegalArgumentException on
     * a duplicate key, and this map is rebuilt on every call, so a repeated class would break
     * every dispatch.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(FragmentCropAvaStep1.class, fragmentCropAvaStep1SubcomponentBuilderProvider, FragmentCropAvaStep2.class, fragmentCropAvaStep2SubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Each get() returns a fresh builder. Every fragment injection therefore seeds its own
     * builder, and no fragment instance is shared between injections.
     */
    private void initialize(CropAvatarActivitySubcomponentBuilder builder) {
      this.fragmentCropAvaStep1SubcomponentBuilderProvider = new Provider<CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent.Builder>() {
        @Override
        public CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent.Builder get() {
          return new FragmentCropAvaStep1SubcomponentBuilder();
        }
      };
      this.fragmentCropAvaStep2SubcomponentBuilderProvider = new Provider<CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent.Builder>() {
        @Override
        public CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent.Builder get() {
          return new FragmentCropAvaStep2SubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(CropAvatarActivity activity) {
      injectCropAvatarActivity(activity);
    }

    /**
     * CropAvatarActivity gets only the DaggerAppCompatActivity and BaseActivity members; there are
     * no subclass-specific members to set.
     */
    private CropAvatarActivity injectCropAvatarActivity(CropAvatarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      // This is a separate injector instance from the one set above, but it is built from the same
      // step 1 and step 2 entries.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }

    private final class FragmentCropAvaStep1SubcomponentBuilder
        extends CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent.Builder {
      private FragmentCropAvaStep1 seedInstance;

      @Override
      public CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent build() {
        // Guards the subcomponent against a null seed; seedInstance already rejects null, so this
        // fires only when seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentCropAvaStep1.class.getCanonicalName() + " must be set");
        }
        return new FragmentCropAvaStep1SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentCropAvaStep1 fragmentCropAvaStep1) {
        this.seedInstance = Preconditions.checkNotNull(fragmentCropAvaStep1);
      }
    }

    private final class FragmentCropAvaStep2SubcomponentBuilder
        extends CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent.Builder {
      private FragmentCropAvaStep2 seedInstance;

      @Override
      public CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent build() {
        // Same guard for step 2: build() requires a prior non-null seedInstance call.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentCropAvaStep2.class.getCanonicalName() + " must be set");
        }
        return new FragmentCropAvaStep2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentCropAvaStep2 fragmentCropAvaStep2) {
        this.seedInstance = Preconditions.checkNotNull(fragmentCropAvaStep2);
      }
    }

    /**
     * The builder is accepted but not read; the seeded fragment is not kept, and injection acts on
     * the instance passed to inject().
     */
    private final class FragmentCropAvaStep1SubcomponentImpl implements CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent {
      private FragmentCropAvaStep1SubcomponentImpl(FragmentCropAvaStep1SubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentCropAvaStep1 step) {
        injectFragmentCropAvaStep1(step);
      }

      private FragmentCropAvaStep1 injectFragmentCropAvaStep1(FragmentCropAvaStep1 instance) {
        // The child injector comes from the enclosing CropAvatarActivity subcomponent. Nested
        // fragments of either crop step type can therefore be injected, and any other type cannot.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * As with step 1, the builder's seed is not used after build().
     */
    private final class FragmentCropAvaStep2SubcomponentImpl implements CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent {
      private FragmentCropAvaStep2SubcomponentImpl(FragmentCropAvaStep2SubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentCropAvaStep2 step) {
        injectFragmentCropAvaStep2(step);
      }

      private FragmentCropAvaStep2 injectFragmentCropAvaStep2(FragmentCropAvaStep2 instance) {
        // Shares the enclosing activity's fragment map, so step 1 and step 2 fragments nested
        // under step 2 dispatch through the same entries.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }
  }

  private final class SnapShareActivitySubcomponentImpl implements ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent {
    private Provider<SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.Builder> snapShareFragmentSubcomponentBuilderProvider;

    private Provider<SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.Builder> snapShareFragment2SubcomponentBuilderProvider;

    private Provider<SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.Builder> snapShareFragment3SubcomponentBuilderProvider;

    private SnapShareActivitySubcomponentImpl(SnapShareActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries, one per SnapShare fragment class. The same ImmutableMap duplicate-key rule
     * applies, and the map is rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(SnapShareFragment.class, snapShareFragmentSubcomponentBuilderProvider, SnapShareFragment2.class, snapShareFragment2SubcomponentBuilderProvider, SnapShareFragment3.class, snapShareFragment3SubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * android.app fragments under this activity have no factories, so they cannot be injected
     * through this injector.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }
  }
}
