package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoInteractor;
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoProvider;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.DeleteSecretGalleryItemInteractor;
import com.welvonor.android.domain.GetSecretGalleryInteractor;
import com.welvonor.android.domain.SaveSecretGalleryItemInteractor;
import com.welvonor.android.presentation.di.main.module.MainModule_BindBannedFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindChangeLocationFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindHostAlbumFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindLocationScreenFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindNotificationsFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindPhotoDisapprovedFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindRemovedFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.fragments.BannedFragment;
import com.welvonor.android.presentation.ui.fragments.RemovedFragment;
import com.welvonor.android.presentation.ui.fragments.RemovedFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationFragment;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.location_screen.LocationScreenFragment;
import com.welvonor.android.presentation.ui.fragments.location_screen.LocationScreenFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment;
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumPresenter;
import com.welvonor.android.presentation.ui.fragments.me.settings.notifications.NotificationsFragment;
import com.welvonor.android.presentation.ui.fragments.photo.moderation.PhotoDisapprovedFragment;
import com.welvonor.android.presentation.ui.fragments.photo.moderation.PhotoDisapprovedFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
    // Each fragment injection calls get() on these providers. Whether fragments share one Context,
    // service or helper instance depends on how each provider is bound, not on this class.
    private Provider<Context> provideContextProvider;

    // The UI and job schedulers have the same type, so only the field name tells them apart. Any
    // constructor that takes both depends on argument order.
    private Provider<Scheduler> provideUISchedulerProvider;

    private Provider<Scheduler> provideJobSchedulerProvider;

    private Provider<UploadVideoProvider> provideUploadVideoProvider;

    private Provider<DatabaseHelper> provideDataBaseHelperProvider;

    private Provider<Analytics> providesAnalyticsProvider;

    private Provider<AuthService> provideAuthApiProvider;

    private Provider<ApiService> provideApiProvider;

    private Provider<TrackService> provideTrackApiProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    // Non-static inner class so that fragment subcomponents can reach both the app-level providers
    // and this activity's seedInstance. The same activity instance is handed to
    // PhotoDisapprovedFragment and HostAlbumFragment as their main router.
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
        /**
         * The MainActivity being injected. It is passed unchanged as the router to fragments, so
         * if it is still null when one of them is injected, that null is what the fragment
         * receives.
         */
        private MainActivity seedInstance;

        private final class ChangeLocationFragmentSubcomponentImpl implements MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent {
            /**
             * The builder is accepted but not read. It only guarantees that a non-null fragment
             * was seeded. The instance that actually receives fields is the one passed to
             * inject().
             */
            private ChangeLocationFragmentSubcomponentImpl(ChangeLocationFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ChangeLocationFragment fragment) {
                injectChangeLocationFragment(fragment);
            }

            /**
             * Members are set from the top of the hierarchy down: the child fragment injector
             * first, then the BaseFragment fields, then this fragment's own fields. Keep new
             * fields in that order.
             */
            private ChangeLocationFragment injectChangeLocationFragment(
                    ChangeLocationFragment instance) {
                // Child fragments of this fragment are dispatched through the activity
                // subcomponent's injector, so they resolve against the same fragment bindings as
                // their parent.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
                // A presenter is obtained on every call to inject(). Injecting the same fragment
                // again overwrites the presenter it already holds.
                ChangeLocationFragment_MembersInjector.injectPresenter(instance, getChangeLocationPresenter());
                ChangeLocationFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
                return instance;
            }
        }

        /**
         * One builder per fragment type. seedInstance() must be called before build(), or build()
         * throws.
         */
        private final class ChangeLocationFragmentSubcomponentBuilder extends MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder {
            private ChangeLocationFragment seedInstance;

            @Override
            public MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent build() {
                // This only catches the case where seedInstance() was never called. A null
                // argument is already rejected when it is passed in.
                if (seedInstance == null) {
                    throw new IllegalStateException(ChangeLocationFragment.class.getCanonicalName() + " must be set");
                }
                return new ChangeLocationFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChangeLocationFragment instance) {
                // Preconditions.checkNotNull throws NullPointerException on null, so a seeded
                // builder never holds null.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class LocationScreenFragmentSubcomponentImpl implements MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent {
            private LocationScreenFragmentSubcomponentImpl(LocationScreenFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(LocationScreenFragment fragment) {
                injectLocationScreenFragment(fragment);
            }

            /**
             * Same base-field sequence as the other fragments. This fragment's only extra member
             * is analytics; it gets no presenter.
             */
            private LocationScreenFragment injectLocationScreenFragment(
                    LocationScreenFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
                LocationScreenFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
                return instance;
            }
        }

        private final class LocationScreenFragmentSubcomponentBuilder extends MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent.Builder {
            private LocationScreenFragment seedInstance;

            @Override
            public MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent build() {
                // Throws IllegalStateException, naming the fragment class, when no instance was
                // seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(LocationScreenFragment.class.getCanonicalName() + " must be set");
                }
                return new LocationScreenFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LocationScreenFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class PhotoDisapprovedFragmentSubcomponentImpl implements MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent {
            private PhotoDisapprovedFragmentSubcomponentImpl(PhotoDisapprovedFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PhotoDisapprovedFragment fragment) {
                injectPhotoDisapprovedFragment(fragment);
            }

            /**
             * Apart from the base fields, this fragment's only member is the main router.
             */
            private PhotoDisapprovedFragment injectPhotoDisapprovedFragment(
                    PhotoDisapprovedFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
                // The router is the MainActivity itself, so this fragment holds a reference to the
                // activity that created its subcomponent.
                PhotoDisapprovedFragment_MembersInjector.injectMainRouter(instance, MainActivitySubcomponentImpl.this.seedInstance);
                return instance;
            }
        }

        private final class PhotoDisapprovedFragmentSubcomponentBuilder extends MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent.Builder {
            private PhotoDisapprovedFragment seedInstance;

            @Override
            public MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent build() {
                // Unseeded builders fail here rather than later during injection.
                if (seedInstance == null) {
                    throw new IllegalStateException(PhotoDisapprovedFragment.class.getCanonicalName() + " must be set");
                }
                return new PhotoDisapprovedFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PhotoDisapprovedFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class BannedFragmentSubcomponentImpl implements MainModule_BindBannedFragment.BannedFragmentSubcomponent {
            private BannedFragmentSubcomponentImpl(BannedFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(BannedFragment fragment) {
                injectBannedFragment(fragment);
            }

            /**
             * Receives only the DaggerFragment and BaseFragment members; nothing specific to this
             * fragment is injected.
             */
            private BannedFragment injectBannedFragment(BannedFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
                return instance;
            }
        }

        private final class BannedFragmentSubcomponentBuilder extends MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder {
            private BannedFragment seedInstance;

            @Override
            public MainModule_BindBannedFragment.BannedFragmentSubcomponent build() {
                // Throws IllegalStateException if seedInstance() was skipped.
                if (seedInstance == null) {
                    throw new IllegalStateException(BannedFragment.class.getCanonicalName() + " must be set");
                }
                return new BannedFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BannedFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class RemovedFragmentSubcomponentImpl implements MainModule_BindRemovedFragment.RemovedFragmentSubcomponent {
            private RemovedFragmentSubcomponentImpl(RemovedFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(RemovedFragment fragment) {
                injectRemovedFragment(fragment);
            }

            /**
             * Base fields first, then the analytics field declared on this fragment.
             */
            private RemovedFragment injectRemovedFragment(RemovedFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
                RemovedFragment_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
                return instance;
            }
        }

        private final class RemovedFragmentSubcomponentBuilder extends MainModule_BindRemovedFragment.RemovedFragmentSubcomponent.Builder {
            private RemovedFragment seedInstance;

            @Override
            public MainModule_BindRemovedFragment.RemovedFragmentSubcomponent build() {
                // Throws IllegalStateException if seedInstance() was skipped.
                if (seedInstance == null) {
                    throw new IllegalStateException(RemovedFragment.class.getCanonicalName() + " must be set");
                }
                return new RemovedFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RemovedFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class NotificationsFragmentSubcomponentImpl implements MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent {
            private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(NotificationsFragment fragment) {
                injectNotificationsFragment(fragment);
            }

            /**
             * Like BannedFragment, this receives only the shared base members and has no fields of
             * its own to inject.
             */
            private NotificationsFragment injectNotificationsFragment(
                    NotificationsFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
                return instance;
            }
        }

        private final class NotificationsFragmentSubcomponentBuilder extends MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Builder {
            private NotificationsFragment seedInstance;

            @Override
            public MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent build() {
                // Throws IllegalStateException if seedInstance() was skipped.
                if (seedInstance == null) {
                    throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
                }
                return new NotificationsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(NotificationsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Builds the album presenter and its five interactors afresh for each injection instead of
         * caching them in fields.
         */
        private final class HostAlbumFragmentSubcomponentImpl implements MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent {
            private HostAlbumFragmentSubcomponentImpl(HostAlbumFragmentSubcomponentBuilder builder) {
            }

            /**
             * The first argument is the job scheduler and the second the UI scheduler. Both are
             * Scheduler, so swapping them still compiles but runs work on the wrong thread pools.
             */
            private UploadVideoInteractor getUploadVideoInteractor() {
                return new UploadVideoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUploadVideoProvider.get());
            }

            /**
             * Each of the three secret-gallery interactors receives the ApiService from
             * provideApiProvider and nothing else.
             */
            private SaveSecretGalleryItemInteractor getSaveSecretGalleryItemInteractor() {
                return new SaveSecretGalleryItemInteractor(DaggerAppComponent.this.provideApiProvider.get());
            }

            private DeleteSecretGalleryItemInteractor getDeleteSecretGalleryItemInteractor() {
                return new DeleteSecretGalleryItemInteractor(DaggerAppComponent.this.provideApiProvider.get());
            }

            private GetSecretGalleryInteractor getGetSecretGalleryInteractor() {
                return new GetSecretGalleryInteractor(DaggerAppComponent.this.provideApiProvider.get());
            }

            /**
             * Four interactors are created here, and the photo-upload interactor comes from the
             * app component. Argument order must match the HostAlbumPresenter constructor.
             */
            private HostAlbumPresenter getHostAlbumPresenter() {
                return new HostAlbumPresenter(getUploadVideoInteractor(), DaggerAppComponent.this.getUploadPhotoInteractor(), getSaveSecretGalleryItemInteractor(), getDeleteSecretGalleryItemInteractor(), getGetSecretGalleryInteractor());
            }

            @Override
            public void inject(HostAlbumFragment fragment) {
                injectHostAlbumFragment(fragment);
            }

            /**
             * Base members first, then the router, analytics and presenter declared on
             * HostAlbumFragment.
             */
            private HostAlbumFragment injectHostAlbumFragment(HostAlbumFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
                com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
                // Like PhotoDisapprovedFragment, this fragment gets the MainActivity as its
                // router.
                HostAlbumFragment_MembersInjector.injectMainRouter(instance, MainActivitySubcomponentImpl.this.seedInstance);
                HostAlbumFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
                // Set last. Each call builds a new presenter with new interactors, so injecting
                // the same fragment twice replaces the presenter it held before.
                HostAlbumFragment_MembersInjector.injectPresenter(instance, getHostAlbumPresenter());
                return instance;
            }
        }
    }
}
