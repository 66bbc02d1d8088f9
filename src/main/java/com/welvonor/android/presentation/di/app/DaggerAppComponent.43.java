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
import com.welvonor.android.domain.SendStarsInteractor;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeBrandActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeRateActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSnapShareActivity;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule_BindFragmentSnapShare;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule_BindFragmentSnapShare2;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule_BindFragmentSnapShare3;
import com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.brand.BrandActivity;
import com.welvonor.android.presentation.ui.activities.rate.RateActivity;
import com.welvonor.android.presentation.ui.activities.rate.RateActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.rate.RatePresenter;
import com.welvonor.android.presentation.ui.activities.snap_share.SnapShareActivity;
import com.welvonor.android.presentation.ui.activities.snap_share.SnapShareActivity_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment2;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment2_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment3;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment3_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapSharePresenter;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.presentation.ui.utils.snap_utils.SnapCreativeManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application-wide component. The providers below are shared by every activity and
 * fragment subcomponent, which read them through DaggerAppComponent.this. Each activity and
 * fragment kind gets its own builder and subcomponent pair.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<SnapCreativeManager> snapCreativeManagerProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  private Provider<AuthService> provideAuthApiProvider;

  /**
   * This builder holds one SnapShareActivity and creates the per-activity subcomponent that
   * injects it.
   */
  private final class SnapShareActivitySubcomponentBuilder
      extends ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent.Builder {
    private SnapShareActivity seedInstance;

    @Override
    public ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent build() {
      // build() fails fast unless seedInstance() was called first. Because seedInstance() rejects
      // null, a built subcomponent always had a non-null seed.
      if (seedInstance == null) {
        throw new IllegalStateException(SnapShareActivity.class.getCanonicalName() + " must be set");
      }
      return new SnapShareActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SnapShareActivity instance) {
      // A null activity is rejected here, so the only way to reach the IllegalStateException in
      // build() is to skip this call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent is an inner class, so its fragment subcomponents can reach both this
   * activity subcomponent and the outer application component.
   */
  private final class SnapShareActivitySubcomponentImpl
      implements ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent {
    private Provider<SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.Builder> snapShareFragmentSubcomponentBuilderProvider;

    private Provider<SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.Builder> snapShareFragment2SubcomponentBuilderProvider;

    private Provider<SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.Builder> snapShareFragment3SubcomponentBuilderProvider;

    private SnapShareActivitySubcomponentImpl(SnapShareActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SnapShareActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder, so each builder carries exactly one seeded fragment.
      // A builder is never reused across fragments.
      this.snapShareFragmentSubcomponentBuilderProvider = new Provider<SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.Builder>() {
        @Override
        public SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.Builder get() {
          return new SnapShareFragmentSubcomponentBuilder();
        }
      };
      this.snapShareFragment2SubcomponentBuilderProvider = new Provider<SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.Builder>() {
        @Override
        public SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.Builder get() {
          return new SnapShareFragment2SubcomponentBuilder();
        }
      };
      this.snapShareFragment3SubcomponentBuilderProvider = new Provider<SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.Builder>() {
        @Override
        public SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.Builder get() {
          return new SnapShareFragment3SubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SnapShareActivity activity) {
      injectSnapShareActivity(activity);
    }

    /**
     * Fields are assigned supertype-first: the Dagger AppCompat base, then BaseActivity, then
     * SnapShareActivity itself. Every provider on DaggerAppComponent used here must be non-null
     * before inject() runs, or the get() call throws a NullPointerException.
     */
    private SnapShareActivity injectSnapShareActivity(SnapShareActivity instance) {
      // The same fragment injector is handed to the DaggerAppCompatActivity field here and to
      // BaseActivity's own fragmentInjector field further down.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
      BaseActivity_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      BaseActivity_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectMIabWrapper(instance, DaggerAppComponent.this.provideIabWrapperProvider.get());
      BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
      BaseActivity_MembersInjector.injectMInappAceManager(instance, DaggerAppComponent.this.inappAceManagerProvider.get());
      BaseActivity_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      // This is the second fragment injector assignment, targeting BaseActivity's field rather
      // than the DaggerAppCompatActivity one.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
      // Analytics is the only field specific to SnapShareActivity; everything before it belongs to
      // the shared activity base classes.
      SnapShareActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * This builder holds one SnapShareFragment; a new one is made for each injection by the
     * provider in initialize().
     */
    private final class SnapShareFragmentSubcomponentBuilder
        extends SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.Builder {
      private SnapShareFragment seedInstance;

      @Override
      public SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SnapShareFragment.class.getCanonicalName() + " must be set");
        }
        return new SnapShareFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SnapShareFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SnapShareFragmentSubcomponentImpl
        implements SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The seeded fragment only gates build() and is never
       * used to construct any dependency.
       */
      private SnapShareFragmentSubcomponentImpl(SnapShareFragmentSubcomponentBuilder builder) {

      }

      private SnapSharePresenter getSnapSharePresenter() {
        // Each call builds a new presenter, so every SnapShareFragment injection gets its own
        // SnapSharePresenter. The presenter is never cached on this subcomponent or on the
        // activity. Its three collaborators come from the application-level providers.
        return new SnapSharePresenter(DaggerAppComponent.this.provideDataBaseHelperProvider.get(), DaggerAppComponent.this.snapCreativeManagerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SnapShareFragment fragment) {
        injectSnapShareFragment(fragment);
      }

      /**
       * Fields are assigned supertype-first: the DaggerFragment child injector, then
       * BaseFragment's services, then the presenter specific to this fragment.
       */
      private SnapShareFragment injectSnapShareFragment(SnapShareFragment instance) {
        // The child fragment injector comes from the enclosing activity subcomponent, not from
        // this fragment subcomponent. Fragments nested inside this fragment are therefore resolved
        // with the activity's fragment bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SnapShareActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        SnapShareFragment_MembersInjector.injectSnapSharePresenter(instance, getSnapSharePresenter());
        return instance;
      }
    }

    /**
     * This builder holds one SnapShareFragment2; a new one is made for each injection.
     */
    private final class SnapShareFragment2SubcomponentBuilder
        extends SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.Builder {
      private SnapShareFragment2 seedInstance;

      @Override
      public SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SnapShareFragment2.class.getCanonicalName() + " must be set");
        }
        return new SnapShareFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SnapShareFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SnapShareFragment2SubcomponentImpl
        implements SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent {
      private SnapShareFragment2SubcomponentImpl(SnapShareFragment2SubcomponentBuilder builder) {

      }

      private SnapSharePresenter getSnapSharePresenter() {
        // This builds a new presenter per call, the same way SnapShareFragment's subcomponent
        // does. SnapShareFragment2 never shares a presenter instance with the other two snap-share
        // fragments.
        return new SnapSharePresenter(DaggerAppComponent.this.provideDataBaseHelperProvider.get(), DaggerAppComponent.this.snapCreativeManagerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SnapShareFragment2 fragment) {
        injectSnapShareFragment2(fragment);
      }

      private SnapShareFragment2 injectSnapShareFragment2(SnapShareFragment2 instance) {
        // The child injector is borrowed from the enclosing activity subcomponent, as in
        // SnapShareFragment's injection.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SnapShareActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        SnapShareFragment2_MembersInjector.injectSnapSharePresenter(instance, getSnapSharePresenter());
        return instance;
      }
    }

    /**
     * This builder holds one SnapShareFragment3; a new one is made for each injection.
     */
    private final class SnapShareFragment3SubcomponentBuilder
        extends SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.Builder {
      private SnapShareFragment3 seedInstance;

      @Override
      public SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SnapShareFragment3.class.getCanonicalName() + " must be set");
        }
        return new SnapShareFragment3SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SnapShareFragment3 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SnapShareFragment3SubcomponentImpl
        implements SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent {
      private SnapShareFragment3SubcomponentImpl(SnapShareFragment3SubcomponentBuilder builder) {

      }

      private SnapSharePresenter getSnapSharePresenter() {
        // This builds a new presenter per call. SnapShareFragment3 gets its own instance, with the
        // same three collaborators as the other snap-share fragments.
        return new SnapSharePresenter(DaggerAppComponent.this.provideDataBaseHelperProvider.get(), DaggerAppComponent.this.snapCreativeManagerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SnapShareFragment3 fragment) {
        injectSnapShareFragment3(fragment);
      }

      private SnapShareFragment3 injectSnapShareFragment3(SnapShareFragment3 instance) {
        // The child injector is borrowed from the enclosing activity subcomponent, as in
        // SnapShareFragment's injection.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SnapShareActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        SnapShareFragment3_MembersInjector.injectSnapSharePresenter(instance, getSnapSharePresenter());
        return instance;
      }
    }
  }

  /**
   * This builder holds one RateActivity and creates the per-activity subcomponent that injects it.
   */
  private final class RateActivitySubcomponentBuilder
      extends ActivityModule_ContributeRateActivity.RateActivitySubcomponent.Builder {
    private RateActivity seedInstance;

    @Override
    public ActivityModule_ContributeRateActivity.RateActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RateActivity.class.getCanonicalName() + " must be set");
      }
      return new RateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RateActivitySubcomponentImpl
      implements ActivityModule_ContributeRateActivity.RateActivitySubcomponent {
    /**
     * The builder is not read; the seeded RateActivity only gates build().
     */
    private RateActivitySubcomponentImpl(RateActivitySubcomponentBuilder builder) {

    }

    // No fragment bindings in this subcomponent, so both injectors dispatch over an empty map.
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // The framework-fragment counterpart also dispatches over an empty map and is rebuilt on
      // every call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * A new interactor is created per call, and each RatePresenter owns a separate
     * SendStarsInteractor backed by the application's ApiService.
     */
    private SendStarsInteractor getSendStarsInteractor() {
      return new SendStarsInteractor(DaggerAppComponent.this.provideApiProvider.get());
    }

    /**
     * A new presenter is created per call, so each RateActivity injection gets its own
     * RatePresenter and interactor.
     */
    private RatePresenter getRatePresenter() {
      return new RatePresenter(getSendStarsInteractor());
    }

    @Override
    public void inject(RateActivity activity) {
      injectRateActivity(activity);
    }

    /**
     * Fields are assigned supertype-first, as for SnapShareActivity, and RateActivity's own fields
     * come last. The outer component's providers must be non-null before this runs.
     */
    private RateActivity injectRateActivity(RateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
      BaseActivity_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      BaseActivity_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectMIabWrapper(instance, DaggerAppComponent.this.provideIabWrapperProvider.get());
      BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
      BaseActivity_MembersInjector.injectMInappAceManager(instance, DaggerAppComponent.this.inappAceManagerProvider.get());
      BaseActivity_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      // Because getDispatchingAndroidInjectorOfFragment() builds a new injector on every call,
      // this field and the support fragment injector set above hold two distinct instances. Both
      // instances dispatch over the same empty map.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
      RateActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      // The presenter is built at injection time, so a recreated RateActivity receives a new
      // presenter and does not reuse the previous one.
      RateActivity_MembersInjector.injectRatePresenter(instance, getRatePresenter());
      return instance;
    }
  }

  private final class BrandActivitySubcomponentImpl
      implements ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent {
    /**
     * The builder is not read; the seeded BrandActivity only gates build().
     */
    private BrandActivitySubcomponentImpl(BrandActivitySubcomponentBuilder builder) {

    }

    /**
     * BrandActivity has no fragment bindings, so this support-fragment injector dispatches over an
     * empty map. It is rebuilt on every call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * The framework-fragment injector is also empty here and is rebuilt on every call.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @Override
    public void inject(BrandActivity activity) {
      injectBrandActivity(activity);
    }
  }
}
