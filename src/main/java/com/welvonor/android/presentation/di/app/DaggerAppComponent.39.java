package com.welvonor.android.presentation.di.app;
import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.data.service.UploadService;
import com.welvonor.android.domain.DeletePhotoInteractor;
import com.welvonor.android.domain.EditQuizVariantsInteractor;
import com.welvonor.android.domain.FinderInteractor;
import com.welvonor.android.domain.FinderInteractor_Factory;
import com.welvonor.android.domain.FinderInteractor_MembersInjector;
import com.welvonor.android.domain.GetEditProfileInteractor;
import com.welvonor.android.domain.GetLimitLikeInfoInteractor;
import com.welvonor.android.domain.GetUserInteractor;
import com.welvonor.android.domain.PostBlackListInteractor;
import com.welvonor.android.domain.WowLikeInteractor;
import com.welvonor.android.presentation.di.main.module.MainModule_BindFinderFragment;
import com.welvonor.android.presentation.di.main.module.fragment.FinderFragmentModule_BindBottomFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditProfileFragment2;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditVaraintsFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindProfileFragment2;
import com.welvonor.android.presentation.ui.activities.boost.bottom_sheet.BottomBoostTimerDialog;
import com.welvonor.android.presentation.ui.activities.boost.bottom_sheet.BottomBoostTimerDialog_MembersInjector;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderFragment;
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderPresenter;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfilePresenter2;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsPresenter;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfilePresenter2;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.ui.ImageResourceRetriever;
import com.welvonor.android.util.BoostTimer;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide providers read by every nested subcomponent through DaggerAppComponent.this. No
   * nested class assigns them, so they must be set before any subcomponent injects.
   */
  private Provider<BoostTimer> boostTimerProvider;
  private Provider<CoinsDataManager> coinsDataManagerProvider;
  private Provider<com.vallenix.android.presentation.utils.extension.ImagePrefetcher> imagePrefetcherProvider2;
  private Provider<ItemsDataManager> itemsDataManagerProvider;
  private Provider<LimitLikeLocalTimer> limitLikeLocalTimerProvider;
  private Provider<ApiService> provideApiProvider;
  private Provider<AuthService> provideAuthApiProvider;
  private Provider<Context> provideContextProvider;
  private Provider<DatabaseHelper> provideDataBaseHelperProvider;
  private Provider<PreferencesHelper> providePreferencesHelperProvider;
  private Provider<TrackService> provideTrackApiProvider;
  private Provider<Analytics> providesAnalyticsProvider;
  private Provider<UploadService> uploadServiceProvider;
  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  /**
   * Activity-level subcomponent. It is an inner class, so every nested fragment subcomponent can
   * reach the app-wide providers through DaggerAppComponent.this and the MainActivity through
   * seedInstance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivity seedInstance;

    /**
     * Stateful builder for one EditVariantsFragment. Call seedInstance() once with a non-null
     * fragment, then build().
     */
    private final class EditVariantsFragmentSubcomponentBuilder
        extends ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder {
      private EditVariantsFragment seedInstance;

      @Override
      public ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent build() {
        // seedInstance() already rejects null with checkNotNull. This check catches a builder
        // whose seedInstance() was never called, and fails fast with IllegalStateException instead
        // of building a subcomponent without its fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(
              EditVariantsFragment.class.getCanonicalName() + " must be set");
        }
        return new EditVariantsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditVariantsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditVariantsFragmentSubcomponentImpl
        implements ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. Every dependency comes from the
       * app-level providers.
       */
      private EditVariantsFragmentSubcomponentImpl(EditVariantsFragmentSubcomponentBuilder builder) {
      }

      private EditQuizVariantsInteractor getEditQuizVariantsInteractor() {
        return new EditQuizVariantsInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * A new presenter and interactor are made on every call, so each injected fragment gets its
       * own pair.
       */
      private EditVariantsPresenter getEditVariantsPresenter() {
        return new EditVariantsPresenter(
            getEditQuizVariantsInteractor(), DaggerAppComponent.this.provideContextProvider.get());
      }

      @Override
      public void inject(EditVariantsFragment instance) {
        injectEditVariantsFragment(instance);
      }

      /**
       * Fills the DaggerFragment child injector first, then the BaseFragment fields, then the
       * fields of EditVariantsFragment, following the class hierarchy from base to subclass.
       */
      private EditVariantsFragment injectEditVariantsFragment(EditVariantsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(
            instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(
            instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        EditVariantsFragment_MembersInjector.injectEditVariantsPresenter(
            instance, getEditVariantsPresenter());
        return instance;
      }
    }

    /**
     * Stateful builder for one EditProfileFragment2, with the same rule: a non-null seedInstance
     * must be given before build().
     */
    private final class EditProfileFragment2SubcomponentBuilder
        extends ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder {
      private EditProfileFragment2 seedInstance;

      @Override
      public ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EditProfileFragment2.class.getCanonicalName() + " must be set");
        }
        return new EditProfileFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditProfileFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditProfileFragment2SubcomponentImpl
        implements ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent {
      private EditProfileFragment2SubcomponentImpl(
          EditProfileFragment2SubcomponentBuilder builder) {
      }

      private GetEditProfileInteractor getGetEditProfileInteractor() {
        return new GetEditProfileInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private DeletePhotoInteractor getDeletePhotoInteractor() {
        return new DeletePhotoInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private com.welvonor.android.domain.SaveProfileInteractor getSaveProfileInteractor() {
        return new com.welvonor.android.domain.SaveProfileInteractor(
            DaggerAppComponent.this.provideApiProvider.get());
      }

      private ImageResourceRetriever getImageResourceRetriever() {
        return new ImageResourceRetriever(DaggerAppComponent.this.provideContextProvider.get());
      }

      /**
       * The argument order must match the EditProfilePresenter2 constructor. The three interactors
       * and the retriever are new on every call, while the upload service comes from the app-level
       * provider.
       */
      private EditProfilePresenter2 getEditProfilePresenter2() {
        return new EditProfilePresenter2(
            DaggerAppComponent.this.uploadServiceProvider.get(),
            getGetEditProfileInteractor(),
            getDeletePhotoInteractor(),
            getSaveProfileInteractor(),
            getImageResourceRetriever());
      }

      @Override
      public void inject(EditProfileFragment2 instance) {
        injectEditProfileFragment2(instance);
      }

      /**
       * BaseFragment fields are injected before the EditProfileFragment2 fields. The presenter,
       * upload handler and analytics are set last.
       */
      private EditProfileFragment2 injectEditProfileFragment2(EditProfileFragment2 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(
            instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(
            instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        EditProfileFragment2_MembersInjector.injectEditProfilePresenter2(
            instance, getEditProfilePresenter2());
        EditProfileFragment2_MembersInjector.injectUploadServiceViewHandler(
            instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
        EditProfileFragment2_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for ProfileFragment2. Every helper below builds fresh objects per call, so one
     * inject() yields a presenter with its own interactors.
     */
    private final class ProfileFragment2SubcomponentImpl
        implements ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent {
      private ProfileFragment2SubcomponentImpl(ProfileFragment2SubcomponentBuilder builder) {
      }

      private GetUserInteractor getGetUserInteractor() {
        return new GetUserInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private FinderInteractor getFinderInteractor() {
        // Each call makes a new FinderInteractor. It takes the same four dependencies twice: first
        // as constructor arguments, then through field injection. Both routes must stay in step,
        // and the same wiring is repeated in FinderFragmentSubcomponentImpl.
        return injectFinderInteractor(
            FinderInteractor_Factory.newFinderInteractor(
                DaggerAppComponent.this.provideContextProvider.get(),
                DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
                DaggerAppComponent.this.provideApiProvider.get(),
                DaggerAppComponent.this.providePreferencesHelperProvider.get()));
      }

      /**
       * Duplicate of the retriever factory in EditProfileFragment2SubcomponentImpl. Each
       * subcomponent keeps its own copy.
       */
      private ImageResourceRetriever getImageResourceRetriever() {
        return new ImageResourceRetriever(DaggerAppComponent.this.provideContextProvider.get());
      }

      private PostBlackListInteractor getPostBlackListInteractor() {
        return new PostBlackListInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private WowLikeInteractor getWowLikeInteractor() {
        return new WowLikeInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * Eleven positional arguments that must match the ProfilePresenter2 constructor order.
       * Swapping two arguments of the same type would still compile.
       */
      private ProfilePresenter2 getProfilePresenter2() {
        return new ProfilePresenter2(
            getGetUserInteractor(),
            getFinderInteractor(),
            getImageResourceRetriever(),
            getPostBlackListInteractor(),
            getWowLikeInteractor(),
            DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
            getMeInteractor(),
            DaggerAppComponent.this.itemsDataManagerProvider.get(),
            getPrivateCallRequestInteractor(),
            DaggerAppComponent.this.coinsDataManagerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(ProfileFragment2 instance) {
        injectProfileFragment2(instance);
      }

      /**
       * Fills the injectable fields of an already-built interactor and returns the same object, so
       * it can wrap the factory call directly.
       */
      private FinderInteractor injectFinderInteractor(FinderInteractor instance) {
        FinderInteractor_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        FinderInteractor_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        FinderInteractor_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        FinderInteractor_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        return instance;
      }
    }

    /**
     * Stateful builder for one FinderFragment. build() refuses to run until seedInstance() has
     * been given a non-null fragment.
     */
    private final class FinderFragmentSubcomponentBuilder
        extends MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder {
      private FinderFragment seedInstance;

      @Override
      public MainModule_BindFinderFragment.FinderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FinderFragment.class.getCanonicalName() + " must be set");
        }
        return new FinderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FinderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment-level subcomponent. It also owns the provider of builders for the boost timer
     * dialog shown from this fragment.
     */
    private final class FinderFragmentSubcomponentImpl
        implements MainModule_BindFinderFragment.FinderFragmentSubcomponent {
      private Provider<FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.Builder>
          bottomBoostTimerDialogSubcomponentBuilderProvider;

      /**
       * initialize() must run before any dialog builder is requested, because the builder provider
       * is only assigned there.
       */
      private FinderFragmentSubcomponentImpl(FinderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(FinderFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder. A builder keeps the seedInstance it was given, so
        // sharing one would let a second dialog build with the first dialog's instance.
        this.bottomBoostTimerDialogSubcomponentBuilderProvider =
            new Provider<FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.Builder>() {
              @Override
              public FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.Builder get() {
                return new BottomBoostTimerDialogSubcomponentBuilder();
              }
            };
      }

      /**
       * Same wiring as in ProfileFragment2SubcomponentImpl. A change to how FinderInteractor is
       * built has to be made in both places.
       */
      private FinderInteractor getFinderInteractor() {
        return injectFinderInteractor(
            FinderInteractor_Factory.newFinderInteractor(
                DaggerAppComponent.this.provideContextProvider.get(),
                DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
                DaggerAppComponent.this.provideApiProvider.get(),
                DaggerAppComponent.this.providePreferencesHelperProvider.get()));
      }

      private GetLimitLikeInfoInteractor getGetLimitLikeInfoInteractor() {
        return new GetLimitLikeInfoInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private WowLikeInteractor getWowLikeInteractor() {
        return new WowLikeInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * The argument order must match the FinderPresenter constructor. Context, preferences,
       * database, timer and analytics come from the app-level providers, and the interactors are
       * new on every call.
       */
      private FinderPresenter getFinderPresenter() {
        return new FinderPresenter(
            DaggerAppComponent.this.provideContextProvider.get(),
            DaggerAppComponent.this.providePreferencesHelperProvider.get(),
            DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
            seedInstance,
            DaggerAppComponent.this.limitLikeLocalTimerProvider.get(),
            getFinderInteractor(),
            getGetLimitLikeInfoInteractor(),
            getWowLikeInteractor(),
            getMeInteractor(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(FinderFragment instance) {
        injectFinderFragment(instance);
      }

      private FinderInteractor injectFinderInteractor(FinderInteractor instance) {
        FinderInteractor_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        FinderInteractor_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        FinderInteractor_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        FinderInteractor_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        return instance;
      }

      /**
       * BaseFragment fields are filled first, then the FinderFragment fields. A new
       * FinderPresenter is built on each inject().
       */
      private FinderFragment injectFinderFragment(FinderFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(
            instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(
            instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // seedInstance here is the MainActivity held by MainActivitySubcomponentImpl, because
        // FinderFragmentSubcomponentImpl has no field of that name. The hosting activity becomes
        // the fragment's main router.
        FinderFragment_MembersInjector.injectMainRouter(instance, seedInstance);
        FinderFragment_MembersInjector.injectPresenter(instance, getFinderPresenter());
        FinderFragment_MembersInjector.injectPrefetcher(
            instance, DaggerAppComponent.this.imagePrefetcherProvider2.get());
        FinderFragment_MembersInjector.injectBoostTimer(
            instance, DaggerAppComponent.this.boostTimerProvider.get());
        FinderFragment_MembersInjector.injectPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        FinderFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }

      /**
       * Builder for the boost timer dialog. It follows the same non-null seedInstance rule as the
       * fragment builders.
       */
      private final class BottomBoostTimerDialogSubcomponentBuilder
          extends FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.Builder {
        private BottomBoostTimerDialog seedInstance;

        @Override
        public FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                BottomBoostTimerDialog.class.getCanonicalName() + " must be set");
          }
          return new BottomBoostTimerDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BottomBoostTimerDialog instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class BottomBoostTimerDialogSubcomponentImpl
          implements FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent {
        private BottomBoostTimerDialogSubcomponentImpl(
            BottomBoostTimerDialogSubcomponentBuilder builder) {
        }

        @Override
        public void inject(BottomBoostTimerDialog instance) {
          injectBottomBoostTimerDialog(instance);
        }

        /**
         * The dialog receives only the boost timer. It gets no BaseFragment fields and no child
         * fragment injector.
         */
        private BottomBoostTimerDialog injectBottomBoostTimerDialog(
            BottomBoostTimerDialog instance) {
          BottomBoostTimerDialog_MembersInjector.injectBoostTimer(
              instance, DaggerAppComponent.this.boostTimerProvider.get());
          return instance;
        }
      }
    }
  }
}
