package com.welvonor.android.presentation.di.app;
import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.data.service.UploadService;
import com.welvonor.android.domain.DeletePhotoInteractor;
import com.welvonor.android.domain.FinderInteractor;
import com.welvonor.android.domain.FinderInteractor_Factory;
import com.welvonor.android.domain.FinderInteractor_MembersInjector;
import com.welvonor.android.domain.GetEditProfileInteractor;
import com.welvonor.android.domain.GetUserInteractor;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.PostBlackListInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.WowLikeInteractor;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeFragContainerActivity;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindInstagramPhotoView;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindPhotoViewFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoVerificationFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditProfileFragment2;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfilePresenter2;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.photoview.InstagramPhotoView;
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfilePresenter2;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.ui.ImageResourceRetriever;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that wires the app-wide providers into the fragment subcomponents below. Every
 * dependency is read through a Provider at the moment it is needed. Whether two reads return the
 * same object depends on how each provider is bound. The interactors and presenters built in this
 * file are always new objects on every call.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;
  private Provider<AuthService> provideAuthApiProvider;
  private Provider<ApiService> provideApiProvider;
  private Provider<TrackService> provideTrackApiProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;
  private Provider<PreferencesHelper> providePreferencesHelperProvider;
  private Provider<Analytics> providesAnalyticsProvider;
  private Provider<ProgressPrefs> progressPrefsProvider;
  private Provider<RemoteConfigManager> remoteConfigManagerProvider;
  private Provider<ItemsDataManager> itemsDataManagerProvider;
  private Provider<CoinsDataManager> coinsDataManagerProvider;
  private Provider<UploadService> uploadServiceProvider;
  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;


  /**
   * Non-static inner class, so each nested builder and subcomponent can reach the outer
   * component's provider fields directly without being handed them.
   */
  private final class FragmentContainerActivitySubcomponentImpl
      implements ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent {

    private final class EditProfileFragment2SubcomponentBuilder
        extends ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder {
      private EditProfileFragment2 seedInstance;

      @Override
      public ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent build() {
        // A fragment must be supplied through seedInstance before build(). seedInstance already
        // rejects null, so this check only catches a build() with no prior seedInstance call.
        if (seedInstance == null) {
          throw new IllegalStateException(EditProfileFragment2.class.getCanonicalName() + " must be set");
        }
        return new EditProfileFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditProfileFragment2 instance) {
        // Null is rejected here at seed time, so a bad argument fails at the call site rather than
        // later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditProfileFragment2SubcomponentImpl
        implements ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent {
      private EditProfileFragment2SubcomponentImpl(EditProfileFragment2SubcomponentBuilder builder) {

      }

      private GetEditProfileInteractor getGetEditProfileInteractor() {
        return new GetEditProfileInteractor(provideApiProvider.get());
      }

      private DeletePhotoInteractor getDeletePhotoInteractor() {
        return new DeletePhotoInteractor(provideApiProvider.get());
      }

      private com.welvonor.android.domain.SaveProfileInteractor getSaveProfileInteractor() {
        return new com.welvonor.android.domain.SaveProfileInteractor(provideApiProvider.get());
      }

      private ImageResourceRetriever getImageResourceRetriever() {
        return new ImageResourceRetriever(provideContextProvider.get());
      }

      /**
       * A fresh presenter with its own new interactors and ImageResourceRetriever is made on each
       * call. Only uploadServiceProvider is read directly. The arguments must stay in the order of
       * the EditProfilePresenter2 constructor.
       */
      private EditProfilePresenter2 getEditProfilePresenter2() {
        return new EditProfilePresenter2(uploadServiceProvider.get(), getGetEditProfileInteractor(),
            getDeletePhotoInteractor(), getSaveProfileInteractor(), getImageResourceRetriever());
      }

      @Override
      public void inject(EditProfileFragment2 fragment) {
        injectEditProfileFragment2(fragment);
      }

      /**
       * Members are set superclass first: the child fragment injector, then the BaseFragment
       * fields, then this fragment's own fields. The same instance that was passed in is returned.
       */
      private EditProfileFragment2 injectEditProfileFragment2(EditProfileFragment2 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // Injecting the same fragment again replaces its presenter with a newly built one. State
        // kept in the old presenter is not carried over.
        EditProfileFragment2_MembersInjector.injectEditProfilePresenter2(instance, getEditProfilePresenter2());
        EditProfileFragment2_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
        EditProfileFragment2_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class InstagramPhotoViewSubcomponentBuilder
        extends PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder {
      private InstagramPhotoView seedInstance;

      @Override
      public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InstagramPhotoView.class.getCanonicalName() + " must be set");
        }
        return new InstagramPhotoViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InstagramPhotoView instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InstagramPhotoViewSubcomponentImpl
        implements PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent {
      private InstagramPhotoViewSubcomponentImpl(InstagramPhotoViewSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InstagramPhotoView view) {
        injectInstagramPhotoView(view);
      }

      /**
       * Only the DaggerFragment and BaseFragment members are set. InstagramPhotoView gets nothing
       * of its own here.
       */
      private InstagramPhotoView injectInstagramPhotoView(InstagramPhotoView instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoVerificationFragmentSubcomponentBuilder
        extends PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder {
      private PhotoVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoVerificationFragmentSubcomponentImpl
        implements PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent {
      private PhotoVerificationFragmentSubcomponentImpl(PhotoVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoVerificationFragment fragment) {
        injectPhotoVerificationFragment(fragment);
      }

      private PhotoVerificationFragment injectPhotoVerificationFragment(PhotoVerificationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // The presenter is created through its factory with no dependencies, and a new one is made
        // on every injection.
        PhotoVerificationFragment_MembersInjector.injectMPresenter(instance, PhotoVerificationPresenter_Factory.newPhotoVerificationPresenter());
        return instance;
      }
    }

    private final class PhotoViewFragmentSubcomponentBuilder
        extends PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder {
      private PhotoViewFragment seedInstance;

      @Override
      public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoViewFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoViewFragmentSubcomponentImpl
        implements PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent {
      private PhotoViewFragmentSubcomponentImpl(PhotoViewFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PhotoViewFragment fragment) {
        injectPhotoViewFragment(fragment);

      }

      /**
       * Like InstagramPhotoView, this fragment receives only the shared base members.
       */
      private PhotoViewFragment injectPhotoViewFragment(PhotoViewFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class ProfileFragment2SubcomponentBuilder
        extends ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder {
      private ProfileFragment2 seedInstance;

      @Override
      public ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment2.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileFragment2SubcomponentImpl
        implements ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent {
      private ProfileFragment2SubcomponentImpl(ProfileFragment2SubcomponentBuilder builder) {

      }

      private GetUserInteractor getGetUserInteractor() {
        return new GetUserInteractor(provideApiProvider.get());
      }

      /**
       * FinderInteractor is built with four dependencies and then member-injected with the same
       * four. Skipping injectFinderInteractor would leave its injected fields unset, even though
       * the constructor received the values.
       */
      private FinderInteractor getFinderInteractor() {
        return injectFinderInteractor(FinderInteractor_Factory.newFinderInteractor(provideContextProvider.get(),
            provideDataBaseHelperProvider.get(), provideApiProvider.get(), providePreferencesHelperProvider.get()));
      }

      /**
       * This retriever is separate from the one in the edit-profile subcomponent. Each
       * subcomponent builds its own from the context provider.
       */
      private ImageResourceRetriever getImageResourceRetriever() {
        return new ImageResourceRetriever(provideContextProvider.get());
      }

      private PostBlackListInteractor getPostBlackListInteractor() {
        return new PostBlackListInteractor(provideApiProvider.get());
      }

      private WowLikeInteractor getWowLikeInteractor() {
        return new WowLikeInteractor(provideApiProvider.get());
      }

      /**
       * MeInteractor takes eight dependencies, all read from outer providers. Their order must
       * match its constructor.
       */
      private MeInteractor getMeInteractor() {
        return new MeInteractor(provideContextProvider.get(),
            provideApiProvider.get(),
            providePreferencesHelperProvider.get(),
            provideTrackApiProvider.get(),
            provideDataBaseHelperProvider.get(),
            providesAnalyticsProvider.get(),
            progressPrefsProvider.get(),
            remoteConfigManagerProvider.get());
      }

      private PrivateCallRequestInteractor getPrivateCallRequestInteractor() {
        return new PrivateCallRequestInteractor(provideApiProvider.get());
      }

      /**
       * One call builds six new interactors (GetUser, Finder, PostBlackList, WowLike, Me,
       * PrivateCallRequest) plus an ImageResourceRetriever. Repeated injection therefore
       * multiplies these objects. The arguments follow the ProfilePresenter2 constructor order, so
       * reordering them breaks the call only where types differ.
       */
      private ProfilePresenter2 getProfilePresenter2() {
        return new ProfilePresenter2(getGetUserInteractor(), getFinderInteractor(), getImageResourceRetriever(),
            getPostBlackListInteractor(), getWowLikeInteractor(), provideDataBaseHelperProvider.get(),
            getMeInteractor(), itemsDataManagerProvider.get(), getPrivateCallRequestInteractor(),
            coinsDataManagerProvider.get(), providesAnalyticsProvider.get());
      }

      @Override
      public void inject(ProfileFragment2 fragment) {
        injectProfileFragment2(fragment);
      }

      /**
       * Sets the FinderInteractor fields after construction. It must be applied to the instance
       * returned by the factory before that instance is handed to the presenter.
       */
      private FinderInteractor injectFinderInteractor(FinderInteractor instance) {
        FinderInteractor_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        FinderInteractor_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        FinderInteractor_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        FinderInteractor_MembersInjector.injectMContext(instance, provideContextProvider.get());
        return instance;
      }

      /**
       * PreferencesHelper is set twice: once into the BaseFragment field and once into
       * ProfileFragment2's own field. Both come from the same provider, so they agree only if that
       * provider returns a shared instance. The presenter is set after analytics, but both are
       * already present once this method returns.
       */
      private ProfileFragment2 injectProfileFragment2(ProfileFragment2 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        ProfileFragment2_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        ProfileFragment2_MembersInjector.injectPresenter(instance, getProfilePresenter2());
        ProfileFragment2_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }
  }

}
