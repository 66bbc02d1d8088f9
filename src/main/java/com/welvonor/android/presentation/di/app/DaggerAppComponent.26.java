package com.welvonor.android.presentation.di.app;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.common.BaseActivity_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.WarmupInteractor;
import com.welvonor.android.presentation.di.confirm.ConfrimModule_BindRecoveryPasswordFragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindComplaintStep1Fragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindComplaintStep2Fragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindComplaintStep3Fragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeDeepLinkActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeFragContainerActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeThreadActivity;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindInstagramPhotoView;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindPhotoViewFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindFacebookPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindGalleryPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoStartVerificationFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoVerificationFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditProfileFragment2;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditVaraintsFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindProfileFragment2;
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.splash.SplashPresenter;
import com.welvonor.android.presentation.ui.activities.splash.SplashPresenter_Factory;
import com.welvonor.android.presentation.ui.activities.splash.deeplink.DeeplinkActivity;
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep1Fragment;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep2Fragment;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep3Fragment;
import com.welvonor.android.presentation.ui.fragments.confirm.FragmentRecoveryPassword;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.facebook.FacebookPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoStartVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photoview.InstagramPhotoView;
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2;
import com.welvonor.android.presentation.ui.routing.SplashRouter;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. The inner subcomponent classes read the provider fields below
 * through DaggerAppComponent.this, so every subcomponent instance is tied to the component that
 * created it and shares that component's providers.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * App-wide providers used by the activity subcomponents. Each must hold a provider before any
     * subcomponent injects, because the injection methods call get() on them directly with no null
     * check.
     */
    private Provider<InappAceManager> inappAceManagerProvider;
    private Provider<ApiService> provideApiProvider;
    private Provider<Context> provideContextProvider;
    private Provider<DatabaseHelper> provideDataBaseHelperProvider;
    private Provider<IabWrapper> provideIabWrapperProvider;
    private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;
    private Provider<PreferencesHelper> providePreferencesHelperProvider;
    private Provider<TrackService> provideTrackApiProvider;
    private Provider<Analytics> providesAnalyticsProvider;
    private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

    /**
     * Collects the ThreadActivity that this subcomponent will inject.
     */
    private final class ThreadActivitySubcomponentBuilder
            extends ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.Builder {
        private ThreadActivity seedInstance;

        @Override
        public void seedInstance(ThreadActivity seedInstance) {
            // A null activity fails here with a NullPointerException, at the point it is passed in
            // rather than later during injection.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Per-activity subcomponent for DeeplinkActivity. It adds two bindings of its own, the
     * activity instance and the router bound to it, on top of the app-wide providers.
     */
    private final class DeeplinkActivitySubcomponentImpl
            implements ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent {
        private Provider<SplashRouter> bindRouterProvider;
        private Provider<DeeplinkActivity> seedInstanceProvider;

        private DeeplinkActivitySubcomponentImpl(DeeplinkActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The map is empty, so this injector has no factory for any support fragment. A fragment
         * hosted by DeeplinkActivity that asks to be injected through it cannot be served. A fresh
         * injector is built on every call.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends Fragment>,
                            Provider<AndroidInjector.Factory<? extends Fragment>>>
                            of());
        }

        /**
         * Same as above for framework fragments: the empty map means no android.app.Fragment can
         * be injected from this activity.
         */
        private DispatchingAndroidInjector<android.app.Fragment>
                getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends android.app.Fragment>,
                            Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                            of());
        }

        /**
         * A new WarmupInteractor is built on every call and is never cached. Each SplashPresenter
         * therefore gets its own instance, while the ApiService and PreferencesHelper come from
         * the shared providers.
         */
        private WarmupInteractor getWarmupInteractor() {
            return new WarmupInteractor(
                    DaggerAppComponent.this.provideApiProvider.get(),
                    DaggerAppComponent.this.providePreferencesHelperProvider.get());
        }

        /**
         * Builds a new presenter on each call. The arguments are positional, so their order must
         * match the factory's parameters: router, track service, context, preferences, database,
         * warmup interactor, analytics. The router comes from this subcomponent and is therefore
         * the seeded activity.
         */
        private SplashPresenter getSplashPresenter() {
            return SplashPresenter_Factory.newSplashPresenter(
                    bindRouterProvider.get(),
                    DaggerAppComponent.this.provideTrackApiProvider.get(),
                    DaggerAppComponent.this.provideContextProvider.get(),
                    DaggerAppComponent.this.providePreferencesHelperProvider.get(),
                    DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
                    getWarmupInteractor(),
                    DaggerAppComponent.this.providesAnalyticsProvider.get());
        }

        /**
         * Runs once from the constructor. The builder's build() has already rejected a missing
         * seed, so builder.seedInstance is non-null here.
         */
        private void initialize(final DeeplinkActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The deep link activity itself serves as the splash router
            this.bindRouterProvider =
                    DoubleCheck.provider((Provider) this.seedInstanceProvider);
        }

        /**
         * Fills the activity's injectable members. The activity must come from the same builder
         * that seeded this subcomponent, or the presenter's router will be a different activity.
         */
        @Override
        public void inject(DeeplinkActivity activity) {
            injectDeeplinkActivity(activity);
        }

        /**
         * Members are injected from the framework base class down through BaseActivity to the
         * splash class. Later steps do not read earlier ones, but keeping superclass fields first
         * matches the class hierarchy.
         */
        private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
            // Each injection call builds its own DispatchingAndroidInjector, so the
            // support-fragment injector given here is a different object from the one given to
            // BaseActivity below, though both are empty.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment2());
            com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(
                    instance, DaggerAppComponent.this.provideContextProvider.get());
            com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(
                    instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
            com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(
                    instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
            com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(
                    instance, DaggerAppComponent.this.provideIabWrapperProvider.get());
            com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(
                    instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
            com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(
                    instance, DaggerAppComponent.this.inappAceManagerProvider.get());
            com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(
                    instance, DaggerAppComponent.this.provideTrackApiProvider.get());
            // Second support-fragment injector, for the field that BaseActivity declares itself.
            com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(
                    instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
            // Creating the presenter here calls bindRouterProvider.get() for the first time in the
            // usual flow. From then on the memoized router is this activity.
            SplashActivity_MembersInjector.injectMSplashPresenter(
                    instance, getSplashPresenter());
            SplashActivity_MembersInjector.injectMAnalytics(
                    instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Collects the DeeplinkActivity that scopes a new DeeplinkActivitySubcomponentImpl.
     */
    private final class DeeplinkActivitySubcomponentBuilder
            extends ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent.Builder {
        private DeeplinkActivity seedInstance;

        /**
         * seedInstance must be called before build(). Otherwise this throws IllegalStateException
         * naming DeeplinkActivity instead of producing a subcomponent with no activity.
         */
        @Override
        public ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(
                        DeeplinkActivity.class.getCanonicalName() + " must be set");
            }
            return new DeeplinkActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DeeplinkActivity seedInstance) {
            // A null activity throws a NullPointerException, so build() only ever sees a non-null
            // seed or an unset field.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Subcomponent for FragmentContainerActivity. Unlike the deep link one, it registers builders
     * for the fragments that this activity hosts, so those fragments can be injected through it.
     */
    private final class FragmentContainerActivitySubcomponentImpl
            implements ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent {
        /**
         * One builder provider per injectable fragment type. These are assigned in initialize()
         * and read by the fragment map.
         */
        private Provider<
                FragContainerModule_BindComplaintStep1Fragment
                        .ComplaintStep1FragmentSubcomponent
                        .Builder>
                complaintStep1FragmentSubcomponentBuilderProvider;
        private Provider<
                FragContainerModule_BindComplaintStep2Fragment
                        .ComplaintStep2FragmentSubcomponent
                        .Builder>
                complaintStep2FragmentSubcomponentBuilderProvider;
        private Provider<
                FragContainerModule_BindComplaintStep3Fragment
                        .ComplaintStep3FragmentSubcomponent
                        .Builder>
                complaintStep3FragmentSubcomponentBuilderProvider;
        private Provider<
                ProfileModule_BindEditProfileFragment2
                        .EditProfileFragment2Subcomponent
                        .Builder>
                editProfileFragment2SubcomponentBuilderProvider;
        private Provider<
                ProfileModule_BindEditVaraintsFragment
                        .EditVariantsFragmentSubcomponent
                        .Builder>
                editVariantsFragmentSubcomponentBuilderProvider;
        private Provider<
                PhotoSocialModule_BindFacebookPhotoPickerFragment
                        .FacebookPhotoPickerFragmentSubcomponent
                        .Builder>
                facebookPhotoPickerFragmentSubcomponentBuilderProvider;
        private Provider<
                ConfrimModule_BindRecoveryPasswordFragment
                        .FragmentRecoveryPasswordSubcomponent
                        .Builder>
                fragmentRecoveryPasswordSubcomponentBuilderProvider;
        private Provider<
                PhotoSocialModule_BindGalleryPhotoPickerFragment
                        .GalleryPhotoPickerFragmentSubcomponent
                        .Builder>
                galleryPhotoPickerFragmentSubcomponentBuilderProvider;
        private Provider<
                FragContainerModule_BindGiftsFragmentFragment
                        .GiftsFragmentSubcomponent
                        .Builder>
                giftsFragmentSubcomponentBuilderProvider;
        private Provider<
                PhotoMainModule_BindInstagramPhotoView
                        .InstagramPhotoViewSubcomponent
                        .Builder>
                instagramPhotoViewSubcomponentBuilderProvider;
        private Provider<
                PhotoVerificationModule_BindPhotoStartVerificationFragment
                        .PhotoStartVerificationFragmentSubcomponent
                        .Builder>
                photoStartVerificationFragmentSubcomponentBuilderProvider;
        private Provider<
                PhotoVerificationModule_BindPhotoVerificationFragment
                        .PhotoVerificationFragmentSubcomponent
                        .Builder>
                photoVerificationFragmentSubcomponentBuilderProvider;
        private Provider<
                PhotoMainModule_BindPhotoViewFragment
                        .PhotoViewFragmentSubcomponent
                        .Builder>
                photoViewFragmentSubcomponentBuilderProvider;
        private Provider<
                ProfileModule_BindProfileFragment2
                        .ProfileFragment2Subcomponent
                        .Builder>
                profileFragment2SubcomponentBuilderProvider;

        private FragmentContainerActivitySubcomponentImpl(
                FragmentContainerActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Maps each fragment class to the provider of its subcomponent builder. The dispatching
         * injector looks up an injected fragment's class here, and a class missing from this map
         * has no factory. The raw Provider casts are needed because Provider<Builder> is not a
         * subtype of Provider<AndroidInjector.Factory<? extends Fragment>>, even though each
         * Builder is such a factory. ImmutableMap.Builder.build() throws IllegalArgumentException
         * on a repeated key, so each fragment class may appear only once. The map is rebuilt on
         * every call.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            builder()
                    .put(
                            FacebookPhotoPickerFragment.class,
                            (Provider) facebookPhotoPickerFragmentSubcomponentBuilderProvider)
                    .put(
                            GalleryPhotoPickerFragment.class,
                            (Provider) galleryPhotoPickerFragmentSubcomponentBuilderProvider)
                    .put(
                            PhotoStartVerificationFragment.class,
                            (Provider) photoStartVerificationFragmentSubcomponentBuilderProvider)
                    .put(
                            PhotoVerificationFragment.class,
                            (Provider) photoVerificationFragmentSubcomponentBuilderProvider)
                    .put(
                            PhotoViewFragment.class,
                            (Provider) photoViewFragmentSubcomponentBuilderProvider)
                    .put(
                            InstagramPhotoView.class,
                            (Provider) instagramPhotoViewSubcomponentBuilderProvider)
                    .put(
                            ProfileFragment2.class,
                            (Provider) profileFragment2SubcomponentBuilderProvider)
                    .put(
                            EditProfileFragment2.class,
                            (Provider) editProfileFragment2SubcomponentBuilderProvider)
                    .put(
                            EditVariantsFragment.class,
                            (Provider) editVariantsFragmentSubcomponentBuilderProvider)
                    .put(
                            FragmentRecoveryPassword.class,
                            (Provider) fragmentRecoveryPasswordSubcomponentBuilderProvider)
                    .put(
                            ComplaintStep1Fragment.class,
                            (Provider) complaintStep1FragmentSubcomponentBuilderProvider)
                    .put(
                            ComplaintStep2Fragment.class,
                            (Provider) complaintStep2FragmentSubcomponentBuilderProvider)
                    .put(
                            ComplaintStep3Fragment.class,
                            (Provider) complaintStep3FragmentSubcomponentBuilderProvider)
                    .put(
                            GiftsFragment.class,
                            (Provider) giftsFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new injector, with a new map, is built on each call, so changes to the map show up in
         * every activity injected afterwards.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * No framework fragments are registered for this activity, so only support fragments
         * listed in the map above can be injected.
         */
        private DispatchingAndroidInjector<android.app.Fragment>
                getDispatchingAndroidInjectorOfFragment2() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    ImmutableMap.<Class<? extends android.app.Fragment>,
                            Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
                            of());
        }

        /**
         * Runs once from the constructor. None of these providers depends on another, so the
         * assignment order does not matter. Each one must be assigned before the fragment map is
         * built, or the map would hold a null value.
         */
        private void initialize(final FragmentContainerActivitySubcomponentBuilder builder) {
            // Each provider below returns a new builder on every get(). Seed state is therefore
            // never shared between two fragment injections, even for two fragments of the same
            // class.
            this.facebookPhotoPickerFragmentSubcomponentBuilderProvider =
                    new Provider<
                            PhotoSocialModule_BindFacebookPhotoPickerFragment
                                    .FacebookPhotoPickerFragmentSubcomponent.Builder>() {
                        @Override
                        public
                                PhotoSocialModule_BindFacebookPhotoPickerFragment
                                        .FacebookPhotoPickerFragmentSubcomponent.Builder
                                get() {
                            return new FacebookPhotoPickerFragmentSubcomponentBuilder();
                        }
                    };
            this.galleryPhotoPickerFragmentSubcomponentBuilderProvider =
                    new Provider<
                            PhotoSocialModule_BindGalleryPhotoPickerFragment
                                    .GalleryPhotoPickerFragmentSubcomponent.Builder>() {
                        @Override
                        public
                                PhotoSocialModule_BindGalleryPhotoPickerFragment
                                        .GalleryPhotoPickerFragmentSubcomponent.Builder
                                get() {
                            return new GalleryPhotoPickerFragmentSubcomponentBuilder();
                        }
                    };
            this.photoStartVerificationFragmentSubcomponentBuilderProvider =
                    new Provider<
                            PhotoVerificationModule_BindPhotoStartVerificationFragment
                                    .PhotoStartVerificationFragmentSubcomponent.Builder>() {
                        @Override
                        public
                                PhotoVerificationModule_BindPhotoStartVerificationFragment
                                        .PhotoStartVerificationFragmentSubcomponent.Builder
                                get() {
                            return new PhotoStartVerificationFragmentSubcomponentBuilder();
                        }
                    };
            this.photoVerificationFragmentSubcomponentBuilderProvider =
                    new Provider<
                            PhotoVerificationModule_BindPhotoVerificationFragment
                                    .PhotoVerificationFragmentSubcomponent.Builder>() {
                        @Override
                        public
                                PhotoVerificationModule_BindPhotoVerificationFragment
                                        .PhotoVerificationFragmentSubcomponent.Builder
                                get() {
                            return new PhotoVerificationFragmentSubcomponentBuilder();
                        }
                    };
            this.photoViewFragmentSubcomponentBuilderProvider =
                    new Provider<
                            PhotoMainModule_BindPhotoViewFragment
                                    .PhotoViewFragmentSubcomponent.Builder>() {
                        @Override
                        public
                                PhotoMainModule_BindPhotoViewFragment
                                        .PhotoViewFragmentSubcomponent.Builder
                                get() {
                            return new PhotoViewFragmentSubcomponentBuilder();
                        }
                    };
            this.instagramPhotoViewSubcomponentBuilderProvider =
                    new Provider<
                            PhotoMainModule_BindInstagramPhotoView
                                    .InstagramPhotoViewSubcomponent.Builder>() {
                        @Override
                        public
                                PhotoMainModule_BindInstagramPhotoView
                                        .InstagramPhotoViewSubcomponent.Builder
                                get() {
                            return new InstagramPhotoViewSubcomponentBuilder();
                        }
                    };
            this.profileFragment2SubcomponentBuilderProvider =
                    new Provider<
                            ProfileModule_BindProfileFragment2
                                    .ProfileFragment2Subcomponent.Builder>() {
                        @Override
                        public
                                ProfileModule_BindProfileFragment2
                                        .ProfileFragment2Subcomponent.Builder
                                get() {
                            return new ProfileFragment2SubcomponentBuilder();
                        }
                    };
            this.editProfileFragment2SubcomponentBuilderProvider =
                    new Provider<
                            ProfileModule_BindEditProfileFragment2
                                    .EditProfileFragment2Subcomponent.Builder>() {
                        @Override
                        public
                                ProfileModule_BindEditProfileFragment2
                                        .EditProfileFragment2Subcomponent.Builder
                                get() {
                            return new EditProfileFragment2SubcomponentBuilder();
                        }
                    };
            this.editVariantsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            ProfileModule_BindEditVaraintsFragment
                                    .EditVariantsFragmentSubcomponent.Builder>() {
                        @Override
                        public
                                ProfileModule_BindEditVaraintsFragment
                                        .EditVariantsFragmentSubcomponent.Builder
                                get() {
                            return new EditVariantsFragmentSubcomponentBuilder();
                        }
                    };
            this.fragmentRecoveryPasswordSubcomponentBuilderProvider =
                    new Provider<
                            ConfrimModule_BindRecoveryPasswordFragment
                                    .FragmentRecoveryPasswordSubcomponent.Builder>() {
                        @Override
                        public
                                ConfrimModule_BindRecoveryPasswordFragment
                                        .FragmentRecoveryPasswordSubcomponent.Builder
                                get() {
                            return new FragmentRecoveryPasswordSubcomponentBuilder();
                        }
                    };
            this.complaintStep1FragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragContainerModule_BindComplaintStep1Fragment
                                    .ComplaintStep1FragmentSubcomponent.Builder>() {
                        @Override
                        public
                                FragContainerModule_BindComplaintStep1Fragment
                                        .ComplaintStep1FragmentSubcomponent.Builder
                                get() {
                            return new ComplaintStep1FragmentSubcomponentBuilder();
                        }
                    };
            this.complaintStep2FragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragContainerModule_BindComplaintStep2Fragment
                                    .ComplaintStep2FragmentSubcomponent.Builder>() {
                        @Override
                        public
                                FragContainerModule_BindComplaintStep2Fragment
                                        .ComplaintStep2FragmentSubcomponent.Builder
                                get() {
                            return new ComplaintStep2FragmentSubcomponentBuilder();
                        }
                    };
            this.complaintStep3FragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragContainerModule_BindComplaintStep3Fragment
                                    .ComplaintStep3FragmentSubcomponent.Builder>() {
                        @Override
                        public
                                FragContainerModule_BindComplaintStep3Fragment
                                        .ComplaintStep3FragmentSubcomponent.Builder
                                get() {
                            return new ComplaintStep3FragmentSubcomponentBuilder();
                        }
                    };
            // Same pattern for GiftsFragment. The builder class name differs from the others, but
            // the provider still returns a new builder on every get().
            this.giftsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragContainerModule_BindGiftsFragmentFragment
                                    .GiftsFragmentSubcomponent.Builder>() {
                        @Override
                        public
                                FragContainerModule_BindGiftsFragmentFragment
                                        .GiftsFragmentSubcomponent.Builder
                                get() {
                            return new FCM_BGFF_GiftsFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Injects the container activity's members. The fragment injector it receives is backed by
         * the map built in getMapOfClassOfAndProviderOfFactoryOf.
         */
        @Override
        public void inject(FragmentContainerActivity activity) {
            injectFragmentContainerActivity(activity);
        }
    }
}
