package com.welvonor.android.presentation.di.app;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.location.GetLocationsInteractor;
import com.vallenix.android.domain.location.LocationItemProvider;
import com.vallenix.android.presentation.choose_location.ChooseLocationActivity;
import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationFragment;
import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationPresenter;
import com.vallenix.android.presentation.common.BaseActivity_MembersInjector;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeChooseLocationActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.location.LocationModule_ContributeChooseLocationFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecial2FragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecialFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeBoostSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChoosePlanFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChooseSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChooseVersionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsNotFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsStFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsStSpecialFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsCoinsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeFindPartnerFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.data.fcm.CustomFirebaseMessagingService;
import com.welvonor.android.data.fcm.CustomFirebaseMessagingService_MembersInjector;
import com.welvonor.android.data.fcm.CustomInstanceIDListenerService;
import com.welvonor.android.data.fcm.CustomInstanceIDListenerService_MembersInjector;
import com.welvonor.android.data.fcm.DeleteGcmReceiver;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.data.service.LongPollingService;
import com.welvonor.android.data.service.LongPollingService_MembersInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeDeleteGcmReceiverInjector;
import com.welvonor.android.presentation.di.services.ServicesModule_ContributeCustomFirebaseMessagingInjector;
import com.welvonor.android.presentation.di.services.ServicesModule_ContributeCustomInstanceIDListenerService;
import com.welvonor.android.presentation.di.services.ServicesModule_ContributeLongPollingInjector;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

/**
 * App-level component. It holds the shared providers, and its inner classes hold one subcomponent
 * and builder pair per injected activity, fragment, service or receiver.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * These providers are not final and are read through DaggerAppComponent.this from every inner
     * subcomponent. They must all be assigned before any activity, fragment or service is
     * injected, or the get() calls below throw NullPointerException.
     */
    private Provider<ProgressPrefs> progressPrefsProvider;
    private Provider<Scheduler> provideUISchedulerProvider;
    private Provider<Scheduler> provideJobSchedulerProvider;
    private Provider<LocationItemProvider> provideLocationProvider2;
    private Provider<DatabaseHelper> provideDataBaseHelperProvider;
    private Provider<PreferencesHelper> providePreferencesHelperProvider;
    private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;
    private Provider<Analytics> providesAnalyticsProvider;
    private Provider<ApiService> provideApiProvider;
    private Provider<TrackService> provideTrackApiProvider;
    /**
     * Subcomponent for a single ChooseLocationActivity injection. It adds the fragment injector
     * map, and it takes its other dependencies from the outer component.
     */
    private final class ChooseLocationActivitySubcomponentImpl implements ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent {
        private Provider<LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent.Builder> chooseLocationFragmentSubcomponentBuilderProvider;

        private ChooseLocationActivitySubcomponentImpl(ChooseLocationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Only ChooseLocationFragment is registered. A fragment of any other class asking this
         * activity for its injector finds no factory here.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The raw Provider cast is needed because Java generics are invariant: a Provider of
            // the fragment Builder is not a Provider of AndroidInjector.Factory even though
            // Builder is used as that factory. ImmutableMap.of rejects null keys and values, so
            // this throws if initialize has not yet assigned the provider.
            return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(ChooseLocationFragment.class, (Provider) chooseLocationFragmentSubcomponentBuilderProvider);
        }

        /**
         * A new DispatchingAndroidInjector is built on every call, so each activity injection gets
         * its own instance over the same one-entry map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ChooseLocationActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder. The builder keeps a seedInstance, so sharing one
            // across fragments would let one fragment's seed stand in for another's.
            this.chooseLocationFragmentSubcomponentBuilderProvider = new Provider<LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent.Builder>() {
                @Override
                public LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent.Builder get() {
                    return new ChooseLocationFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(ChooseLocationActivity activity) {
            injectChooseLocationActivity(activity);
        }

        private ChooseLocationActivity injectChooseLocationActivity(ChooseLocationActivity instance) {
            // The activity receives the fragment injector here. A fragment attached to it can only
            // be injected through the map above.
            BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
            return instance;
        }

        /**
         * A seedInstance must be set before build. The fragment subcomponent below reads nothing
         * from this builder; it only needs build to succeed.
         */
        private final class ChooseLocationFragmentSubcomponentBuilder extends LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent.Builder {
            private ChooseLocationFragment seedInstance;

            @Override
            public LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent build() {
                // This catches the case where seedInstance was never called. The null case is
                // already rejected in seedInstance itself.
                if (seedInstance == null) {
                    throw new IllegalStateException(ChooseLocationFragment.class.getCanonicalName() + " must be set");
                }
                return new ChooseLocationFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChooseLocationFragment instance) {
                // checkNotNull throws at once on null, so a null fragment fails here rather than
                // later in build.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Every injection creates a new GetLocationsInteractor and ChooseLocationPresenter. No
         * presenter is shared between two fragment instances, including one recreated after a
         * configuration change.
         */
        private final class ChooseLocationFragmentSubcomponentImpl implements LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent {
            private GetLocationsInteractor getGetLocationsInteractor() {
                // The first two arguments are both Scheduler: the job scheduler comes first and
                // the UI scheduler second. Swapping them still compiles but runs the work and its
                // callbacks on each other's schedulers.
                return new GetLocationsInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideLocationProvider2.get());
            }

            private ChooseLocationPresenter getChooseLocationPresenter() {
                return new ChooseLocationPresenter(getGetLocationsInteractor());
            }

            private ChooseLocationFragmentSubcomponentImpl(ChooseLocationFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ChooseLocationFragment fragment) {
                injectChooseLocationFragment(fragment);
            }

            private ChooseLocationFragment injectChooseLocationFragment(ChooseLocationFragment instance) {
                // The presenter and the shared Analytics and ProgressPrefs instances land in
                // BaseFragment fields. The fragment class itself gets no injected members here.
                BaseFragment_MembersInjector.injectPresenter(instance, getChooseLocationPresenter());
                BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
                BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
                return instance;
            }
        }
    }

    /**
     * Same contract as the fragment builder: seedInstance rejects null, and build throws
     * IllegalStateException, naming the activity class, if no seed was set.
     */
    private final class ChooseLocationActivitySubcomponentBuilder extends ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent.Builder {
        private ChooseLocationActivity seedInstance;

        @Override
        public ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ChooseLocationActivity.class.getCanonicalName() + " must be set");
            }
            return new ChooseLocationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChooseLocationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for the Firebase messaging service. It takes TrackService, DatabaseHelper and
     * Analytics from the app-level providers on every inject call.
     */
    private final class CustomFirebaseMessagingServiceSubcomponentImpl implements ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent {
        private CustomFirebaseMessagingServiceSubcomponentImpl(CustomFirebaseMessagingServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(CustomFirebaseMessagingService service) {
            injectCustomFirebaseMessagingService(service);
        }

        private CustomFirebaseMessagingService injectCustomFirebaseMessagingService(CustomFirebaseMessagingService instance) {
            CustomFirebaseMessagingService_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
            CustomFirebaseMessagingService_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
            CustomFirebaseMessagingService_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the messaging service subcomponent. A non-null seed is required before build.
     */
    private final class CustomFirebaseMessagingServiceSubcomponentBuilder extends ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent.Builder {
        private CustomFirebaseMessagingService seedInstance;

        @Override
        public ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CustomFirebaseMessagingService.class.getCanonicalName() + " must be set");
            }
            return new CustomFirebaseMessagingServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomFirebaseMessagingService instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for the instance ID listener service. It needs DatabaseHelper, ApiService and
     * TrackService from the outer component.
     */
    private final class CustomInstanceIDListenerServiceSubcomponentImpl implements ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent {
        private CustomInstanceIDListenerServiceSubcomponentImpl(CustomInstanceIDListenerServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(CustomInstanceIDListenerService service) {
            injectCustomInstanceIDListenerService(service);
        }

        private CustomInstanceIDListenerService injectCustomInstanceIDListenerService(CustomInstanceIDListenerService instance) {
            CustomInstanceIDListenerService_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
            CustomInstanceIDListenerService_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
            CustomInstanceIDListenerService_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the instance ID listener service subcomponent. A non-null seed is required
     * before build.
     */
    private final class CustomInstanceIDListenerServiceSubcomponentBuilder extends ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent.Builder {
        private CustomInstanceIDListenerService seedInstance;

        @Override
        public ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CustomInstanceIDListenerService.class.getCanonicalName() + " must be set");
            }
            return new CustomInstanceIDListenerServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomInstanceIDListenerService instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for LongPollingService. Its four members all come from app-level providers, so
     * they must be assigned before the service is injected.
     */
    private final class LongPollingServiceSubcomponentImpl implements ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent {
        private LongPollingServiceSubcomponentImpl(LongPollingServiceSubcomponentBuilder builder) {
        }

        @Override
        public void inject(LongPollingService service) {
            injectLongPollingService(service);
        }

        private LongPollingService injectLongPollingService(LongPollingService instance) {
            LongPollingService_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
            LongPollingService_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
            LongPollingService_MembersInjector.injectMInAppNotificationCenter(instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
            LongPollingService_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the long-polling service subcomponent. A non-null seed is required before build.
     */
    private final class LongPollingServiceSubcomponentBuilder extends ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.Builder {
        private LongPollingService seedInstance;

        @Override
        public ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LongPollingService.class.getCanonicalName() + " must be set");
            }
            return new LongPollingServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LongPollingService instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the DeleteGcmReceiver subcomponent. It follows the same non-null seed rule as
     * the other builders.
     */
    private final class DeleteGcmReceiverSubcomponentBuilder extends ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder {
        private DeleteGcmReceiver seedInstance;

        @Override
        public ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DeleteGcmReceiver.class.getCanonicalName() + " must be set");
            }
            return new DeleteGcmReceiverSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DeleteGcmReceiver instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subscription activity subcomponent. It keeps one builder provider per subscription fragment
     * type, and each provider becomes one entry in that activity's fragment injector map.
     */
    private final class SubscriptionActivitySubcomponentImpl implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
        private Provider<SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder> chooseVersionFragmentSubcomponentBuilderProvider;

        /**
         * FindPartnerFragmentInjector produces a FindPartnerSubscriptionFragment subcomponent. The
         * module and subcomponent names differ by the word Subscription.
         */
        private Provider<SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder> findPartnerSubscriptionFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder> findPartnerTickSubscriptionFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeBoostSubscriptionFragmentInjector.BoostSubscriptionFragmentSubcomponent.Builder> boostSubscriptionFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent.Builder> hFunnelSubscriptionFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent.Builder> hFunnelSubscriptionFragment2SubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder> choosePlanFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder> chooseSubscriptionFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent.Builder> congratsCoinsFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder> congratsFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder> coinsFullFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder> coinsStSpecialFragmentSubcomponentBuilderProvider;

        /**
         * This is the plain CoinsSpecialFragment. The doubled "FragmentFragment" is only in the
         * module class name, and the field names follow the subcomponent.
         */
        private Provider<SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent.Builder> coinsSpecialFragmentSubcomponentBuilderProvider;

        /**
         * The Injector numbers run one ahead of the subcomponent numbers: CoinsSpecial3 yields
         * CoinsNewSpecialFragment2, CoinsSpecial4 yields CoinsNewSpecialFragment3 and
         * CoinsSpecial5 yields CoinsNewSpecialFragment4. Match on the nested type, not the digit,
         * when adding or removing one.
         */
        private Provider<SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder> coinsNewSpecialFragment2SubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder> coinsNewSpecialFragment3SubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder> coinsNewSpecialFragment4SubcomponentBuilderProvider;

        /**
         * CoinsSpecial2 maps to the unnumbered CoinsNewSpecialFragment subcomponent, completing
         * the offset noted above.
         */
        private Provider<SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder> coinsNewSpecialFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent.Builder> coinsNotFullFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder> coinsStFullFragmentSubcomponentBuilderProvider;

        /**
         * The module name reads CongratsNotFullCoins while the subcomponent reads
         * CongratsCoinsNotFull. Search for both spellings when tracing this screen.
         */
        private Provider<SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector.CongratsCoinsNotFullFragmentSubcomponent.Builder> congratsCoinsNotFullFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent.Builder> coinsNotEnoughFragmentSubcomponentBuilderProvider;

        /**
         * The AnimSpecial module names omit the word Subscription that the subcomponent names
         * carry. Badge and 2 are separate fragment types with their own builders.
         */
        private Provider<SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder> animSpecialSubscriptionFragmentSubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder> animSpecialSubscriptionFragment2SubcomponentBuilderProvider;

        private Provider<SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder> animSpecialSubscriptionBadgeFragmentSubcomponentBuilderProvider;

    }
}
