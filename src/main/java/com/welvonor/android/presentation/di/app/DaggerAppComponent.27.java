package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.domain.gift.GiftProvider;
import com.vallenix.android.domain.gift.SendGiftInteractor;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.EditQuizVariantsInteractor;
import com.welvonor.android.presentation.di.confirm.ConfrimModule_BindRecoveryPasswordFragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindComplaintStep1Fragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindComplaintStep2Fragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindComplaintStep3Fragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeFragContainerActivity;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditVaraintsFragment;
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep1Fragment;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep2Fragment;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep2Fragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep3Fragment;
import com.welvonor.android.presentation.ui.fragments.confirm.FragmentRecoveryPassword;
import com.welvonor.android.presentation.ui.fragments.gift.GiftPresenter;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsPresenter;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root component. Every field is a Provider, and the nested classes read them through
 * DaggerAppComponent.this, so each dependency is resolved when a screen is injected rather than
 * when a subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<ItemsDataManager> itemsDataManagerProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<GiftProvider> providesGiftProvider;

  /**
   * Both scheduler fields have the same type Scheduler, so only the field name tells the job
   * scheduler from the UI one; passing one in place of the other still compiles.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  /**
   * Subcomponent for FragmentContainerActivity. The fragment subcomponents nested in it can reach
   * both this activity scope and the root providers.
   */
  private final class FragmentContainerActivitySubcomponentImpl implements ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent {
    @Override
    public void inject(FragmentContainerActivity activity) {
      injectFragmentContainerActivity(activity);
    }

    /**
     * Fields are set superclass first: the DaggerAppCompatActivity injectors, then the
     * BaseActivity members. The instance is returned so callers can chain, but inject ignores it.
     */
    private FragmentContainerActivity injectFragmentContainerActivity(
        FragmentContainerActivity instance) {
      // The support fragment injector is set here and again at the BaseActivity step below. Each
      // step makes its own call, so each field gets whatever that call returns.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, DaggerAppComponent.this.provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, DaggerAppComponent.this.inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      // This is a separate call from the DaggerAppCompatActivity step above and fills the
      // BaseActivity field.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
      return instance;
    }

    /**
     * Builder for the gifts fragment subcomponent. seedInstance must be called before build.
     */
    private final class FCM_BGFF_GiftsFragmentSubcomponentBuilder extends FragContainerModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder {
      private GiftsFragment seedInstance;

      @Override
      public void seedInstance(GiftsFragment instance) {
        // A null fragment is rejected here with NullPointerException, so the check in build only
        // catches a builder whose seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragContainerModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent build() {
        // Building without a seeded fragment fails with IllegalStateException naming the fragment
        // class.
        if (seedInstance == null) {
          throw new IllegalStateException(GiftsFragment.class.getCanonicalName() + " must be set");
        }
        return new FCM_BGFF_GiftsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state of its own. Each inject call builds a fresh GiftPresenter, so two fragments
     * never share a presenter.
     */
    private final class FCM_BGFF_GiftsFragmentSubcomponentImpl implements FragContainerModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent {
      private FCM_BGFF_GiftsFragmentSubcomponentImpl(
          FCM_BGFF_GiftsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GiftsFragment fragment) {
        injectGiftsFragment(fragment);
      }

      /**
       * The presenter is built before analytics and preferences are fetched. A failure while
       * building it leaves the fragment with no fields set by this method.
       */
      private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
        GiftsFragment_MembersInjector.injectPresenter(instance, getGiftPresenter());
        GiftsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        GiftsFragment_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }

      /**
       * The argument order is job scheduler, UI scheduler, then gift provider. Both schedulers are
       * Scheduler, so a swap here would compile and run work on the wrong thread.
       */
      private SendGiftInteractor getSendGiftInteractor() {
        return new SendGiftInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providesGiftProvider.get());
      }

      /**
       * Returns a new presenter and a new SendGiftInteractor on every call. Java evaluates
       * arguments left to right, so the item and coins managers are fetched before the interactor
       * is created, and the database helper after it.
       */
      private GiftPresenter getGiftPresenter() {
        return new GiftPresenter(DaggerAppComponent.this.itemsDataManagerProvider.get(), DaggerAppComponent.this.coinsDataManagerProvider.get(), getSendGiftInteractor(), DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      }
    }

    /**
     * Builder for the third complaint step. It has the same contract as the gifts builder: a
     * non-null fragment must be seeded before build.
     */
    private final class ComplaintStep3FragmentSubcomponentBuilder extends FragContainerModule_BindComplaintStep3Fragment.ComplaintStep3FragmentSubcomponent.Builder {
      private ComplaintStep3Fragment seedInstance;

      @Override
      public void seedInstance(ComplaintStep3Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragContainerModule_BindComplaintStep3Fragment.ComplaintStep3FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ComplaintStep3Fragment.class.getCanonicalName() + " must be set");
        }
        return new ComplaintStep3FragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the BaseFragment members plus the child fragment injector.
     */
    private final class ComplaintStep3FragmentSubcomponentImpl implements FragContainerModule_BindComplaintStep3Fragment.ComplaintStep3FragmentSubcomponent {
      private ComplaintStep3FragmentSubcomponentImpl(
          ComplaintStep3FragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ComplaintStep3Fragment fragment) {
        injectComplaintStep3Fragment(fragment);
      }

      /**
       * The child injector comes from the enclosing activity subcomponent, so fragments nested in
       * this one resolve through the activity's bindings.
       */
      private ComplaintStep3Fragment injectComplaintStep3Fragment(ComplaintStep3Fragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the second complaint step. A non-null fragment must be seeded before build.
     */
    private final class ComplaintStep2FragmentSubcomponentBuilder extends FragContainerModule_BindComplaintStep2Fragment.ComplaintStep2FragmentSubcomponent.Builder {
      private ComplaintStep2Fragment seedInstance;

      @Override
      public void seedInstance(ComplaintStep2Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragContainerModule_BindComplaintStep2Fragment.ComplaintStep2FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ComplaintStep2Fragment.class.getCanonicalName() + " must be set");
        }
        return new ComplaintStep2FragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same as the first and third complaint steps, plus analytics.
     */
    private final class ComplaintStep2FragmentSubcomponentImpl implements FragContainerModule_BindComplaintStep2Fragment.ComplaintStep2FragmentSubcomponent {
      private ComplaintStep2FragmentSubcomponentImpl(
          ComplaintStep2FragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ComplaintStep2Fragment fragment) {
        injectComplaintStep2Fragment(fragment);
      }

      /**
       * The order is the DaggerFragment child injector, then BaseFragment members, then the step's
       * own analytics field, so the base fields are set first.
       */
      private ComplaintStep2Fragment injectComplaintStep2Fragment(ComplaintStep2Fragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // This is the only complaint step that receives Analytics.
        ComplaintStep2Fragment_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the first complaint step. A non-null fragment must be seeded before build.
     */
    private final class ComplaintStep1FragmentSubcomponentBuilder extends FragContainerModule_BindComplaintStep1Fragment.ComplaintStep1FragmentSubcomponent.Builder {
      private ComplaintStep1Fragment seedInstance;

      @Override
      public void seedInstance(ComplaintStep1Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragContainerModule_BindComplaintStep1Fragment.ComplaintStep1FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ComplaintStep1Fragment.class.getCanonicalName() + " must be set");
        }
        return new ComplaintStep1FragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the BaseFragment members plus the child fragment injector.
     */
    private final class ComplaintStep1FragmentSubcomponentImpl implements FragContainerModule_BindComplaintStep1Fragment.ComplaintStep1FragmentSubcomponent {
      private ComplaintStep1FragmentSubcomponentImpl(
          ComplaintStep1FragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ComplaintStep1Fragment fragment) {
        injectComplaintStep1Fragment(fragment);
      }

      private ComplaintStep1Fragment injectComplaintStep1Fragment(ComplaintStep1Fragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the recovery password fragment, bound through
     * ConfrimModule_BindRecoveryPasswordFragment. A non-null fragment must be seeded before build.
     */
    private final class FragmentRecoveryPasswordSubcomponentBuilder extends ConfrimModule_BindRecoveryPasswordFragment.FragmentRecoveryPasswordSubcomponent.Builder {
      private FragmentRecoveryPassword seedInstance;

      @Override
      public void seedInstance(FragmentRecoveryPassword instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ConfrimModule_BindRecoveryPasswordFragment.FragmentRecoveryPasswordSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentRecoveryPassword.class.getCanonicalName() + " must be set");
        }
        return new FragmentRecoveryPasswordSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the BaseFragment members plus the child fragment injector.
     */
    private final class FragmentRecoveryPasswordSubcomponentImpl implements ConfrimModule_BindRecoveryPasswordFragment.FragmentRecoveryPasswordSubcomponent {
      private FragmentRecoveryPasswordSubcomponentImpl(
          FragmentRecoveryPasswordSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentRecoveryPassword fragment) {
        injectFragmentRecoveryPassword(fragment);
      }

      private FragmentRecoveryPassword injectFragmentRecoveryPassword(
          FragmentRecoveryPassword instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the edit variants fragment. A non-null fragment must be seeded before build.
     */
    private final class EditVariantsFragmentSubcomponentBuilder extends ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder {
      private EditVariantsFragment seedInstance;

      @Override
      public void seedInstance(EditVariantsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EditVariantsFragment.class.getCanonicalName() + " must be set");
        }
        return new EditVariantsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Each inject call builds a new EditVariantsPresenter with its own EditQuizVariantsInteractor.
     */
    private final class EditVariantsFragmentSubcomponentImpl implements ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent {
      private EditVariantsFragmentSubcomponentImpl(
          EditVariantsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EditVariantsFragment fragment) {
        injectEditVariantsFragment(fragment);
      }

      /**
       * The presenter is set last, after every BaseFragment field, so a failure while building it
       * leaves the base fields already assigned.
       */
      private EditVariantsFragment injectEditVariantsFragment(EditVariantsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        EditVariantsFragment_MembersInjector.injectEditVariantsPresenter(instance, getEditVariantsPresenter());
        return instance;
      }

      /**
       * Each call makes a new interactor. It holds whatever ApiService the provider returns at
       * that moment.
       */
      private EditQuizVariantsInteractor getEditQuizVariantsInteractor() {
        return new EditQuizVariantsInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * Argument order is the interactor first, then the context. The interactor is therefore
       * created before the context provider is read.
       */
      private EditVariantsPresenter getEditVariantsPresenter() {
        return new EditVariantsPresenter(getEditQuizVariantsInteractor(), DaggerAppComponent.this.provideContextProvider.get());
      }
    }
  }
}
