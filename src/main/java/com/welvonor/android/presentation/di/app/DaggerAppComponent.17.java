package com.welvonor.android.presentation.di.app;
import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.PlaceItemProvider;
import com.vallenix.android.domain.login.SavePlaceInteractor;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor;
import com.vallenix.android.domain.subscription.kasha.KashaProvider;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeOnboardingActivityInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeAddMainPhotoFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeAddPhotoFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeCardSwipeQuizFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHFunnelLocationFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHFunnelQuizFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHFunnelSearchResultFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeSearchResultFragmentInjector;
import com.vallenix.android.presentation.onboarding.OnboardingActivity;
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager;
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment;
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoPresenter;
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoFragment;
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoPresenter;
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment;
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationPresenter;
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment;
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizPresenter;
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationPresenter;
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultPresenter;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.location.CurrentCityPlaceManager;
import com.vallenix.android.presentation.utils.location.LocationHandler;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

    /**
     * App-wide providers. Every subcomponent below reads them through the enclosing instance, so
     * they must be initialised before any activity or fragment is injected.
     */
    private Provider<Context> provideContextProvider;
    private Provider<Scheduler> provideJobSchedulerProvider;
    private Provider<Scheduler> provideUISchedulerProvider;
    private Provider<AuthProvider> provideAuthProvider;
    private Provider<ProgressPrefs> progressPrefsProvider;
    private Provider<Analytics> providesAnalyticsProvider;
    private Provider<CommunicationListener> communicationListenerProvider;
    private Provider<KashaProvider> provideKashaProvider;
    private Provider<PlaceItemProvider> providePlaceItemProvider;
    private Provider<FusedLocationProviderClient> provideLocationProvider;
    private Provider<CurrentCityPlaceManager> currentCityPlaceManagerProvider;

    /**
     * Subcomponent for OnboardingActivity. It holds the activity and the funnel-manager providers,
     * and owns one fragment subcomponent type per onboarding fragment.
     */
    private final class OnboardingActivitySubcomponentImpl
            implements ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent {

        /**
         * Funnel managers for this activity's subcomponent. Fragments fetch them from these
         * providers on each injection; whether they get the same instance depends on the
         * provider's scope.
         */
        private Provider<OnboardingFunnelManager> provideOnboardingFunnelManagerProvider;
        private Provider<HostFunnelManager> provideHostInfoFunnelManagerProvider;
        private Provider<HFunnelManager> provideHilyFunnelManagerProvider;

        /**
         * The activity this subcomponent serves. Every fragment injected below receives it as its
         * router, so it must be set before any fragment is injected.
         */
        private OnboardingActivity seedInstance;

        private final class AddPhotoFragmentSubcomponentImpl
                implements OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent {

            /**
             * The builder is accepted but nothing is read from it. The fragment to populate
             * arrives later through inject, not through the builder.
             */
            private AddPhotoFragmentSubcomponentImpl(AddPhotoFragmentSubcomponentBuilder builder) {
            }

            /**
             * A new presenter is created on every call, so each injected fragment gets its own
             * presenter. This one depends on both the onboarding funnel manager and the H funnel
             * manager.
             */
            private AddPhotoPresenter getAddPhotoPresenter() {
                return new AddPhotoPresenter(
                        getUploadPhotoInteractor(),
                        progressPrefsProvider.get(),
                        providesAnalyticsProvider.get(),
                        provideOnboardingFunnelManagerProvider.get(),
                        provideHilyFunnelManagerProvider.get());
            }

            /**
             * Entry point used for each new fragment instance. The populated instance returned by
             * the helper is not needed, because the fragment is filled in place.
             */
            @Override
            public void inject(AddPhotoFragment instance) {
                injectAddPhotoFragment(instance);
            }

            /**
             * Fills the fragment's members in place and returns the same instance. The presenter
             * is set first, then the shared base members, then the router.
             */
            private AddPhotoFragment injectAddPhotoFragment(AddPhotoFragment instance) {
                BaseFragment_MembersInjector.<AddPhotoPresenter>injectPresenter(
                        instance, getAddPhotoPresenter());
                BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());

                BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());

                // This seedInstance is the enclosing OnboardingActivity, not a fragment, because
                // this class declares no field of that name. Every onboarding fragment therefore
                // gets the activity as its router. Adding a field called seedInstance here would
                // silently change what is injected.
                BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
                return instance;
            }
        }

        private final class AddMainPhotoFragmentSubcomponentImpl
                implements OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent {

            private AddMainPhotoFragmentSubcomponentImpl(AddMainPhotoFragmentSubcomponentBuilder builder) {
            }

            private GetLocalAuthInteractor getGetLocalAuthInteractor() {
                return new GetLocalAuthInteractor(
                        provideUISchedulerProvider.get(),
                        provideUISchedulerProvider.get(),
                        provideAuthProvider.get());
            }

            /**
             * The presenter is built fresh per injection, together with a new
             * GetLocalAuthInteractor from the method above.
             */
            private AddMainPhotoPresenter getAddMainPhotoPresenter() {
                return new AddMainPhotoPresenter(
                        getUploadPhotoInteractor(),
                        providesAnalyticsProvider.get(),
                        progressPrefsProvider.get(),
                        getGetLocalAuthInteractor());
            }

            @Override
            public void inject(AddMainPhotoFragment instance) {
                injectAddMainPhotoFragment(instance);
            }

            /**
             * Beyond the members shared by all onboarding fragments, this fragment also receives
             * the communication listener.
             */
            private AddMainPhotoFragment injectAddMainPhotoFragment(AddMainPhotoFragment instance) {
                BaseFragment_MembersInjector.<AddMainPhotoPresenter>injectPresenter(
                        instance, getAddMainPhotoPresenter());
                BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());

                BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());

                BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
                AddMainPhotoFragment_MembersInjector.injectCommunicationListener(
                        instance, communicationListenerProvider.get());
                return instance;
            }
        }

        private final class AddMainPhotoModerationFragmentSubcomponentImpl
                implements OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector.AddMainPhotoModerationFragmentSubcomponent {

            private AddMainPhotoModerationFragmentSubcomponentImpl(AddMainPhotoModerationFragmentSubcomponentBuilder builder) {
            }

            private GetLocalAuthInteractor getGetLocalAuthInteractor() {
                return new GetLocalAuthInteractor(
                        provideUISchedulerProvider.get(),
                        provideUISchedulerProvider.get(),
                        provideAuthProvider.get());
            }

            /**
             * Same construction as AddMainPhotoPresenter, plus the host funnel manager, which only
             * this presenter in the onboarding graph receives.
             */
            private AddMainPhotoModerationPresenter getAddMainPhotoModerationPresenter() {
                return new AddMainPhotoModerationPresenter(
                        getUploadPhotoInteractor(),
                        providesAnalyticsProvider.get(),
                        progressPrefsProvider.get(),
                        getGetLocalAuthInteractor(),
                        provideHostInfoFunnelManagerProvider.get());
            }

            @Override
            public void inject(AddMainPhotoModerationFragment instance) {
                injectAddMainPhotoModerationFragment(instance);
            }

            private AddMainPhotoModerationFragment injectAddMainPhotoModerationFragment(
                    AddMainPhotoModerationFragment instance) {
                BaseFragment_MembersInjector.<AddMainPhotoModerationPresenter>injectPresenter(
                        instance, getAddMainPhotoModerationPresenter());
                BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());

                BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());

                BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
                AddMainPhotoModerationFragment_MembersInjector.injectCommunicationListener(
                        instance, communicationListenerProvider.get());
                return instance;
            }
        }

        private final class SearchResultFragmentSubcomponentImpl
                implements OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent {

            private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
            }

            /**
             * Unlike the local auth interactor, this one is given the job scheduler first and the
             * UI scheduler second.
             */
            private GetKashaInteractor getGetKashaInteractor() {
                return new GetKashaInteractor(
                        provideJobSchedulerProvider.get(),
                        provideUISchedulerProvider.get(),
                        provideKashaProvider.get());
            }

            private GetLocalAuthInteractor getGetLocalAuthInteractor() {
                return new GetLocalAuthInteractor(
                        provideUISchedulerProvider.get(),
                        provideUISchedulerProvider.get(),
                        provideAuthProvider.get());
            }

            /**
             * The Kasha and local auth interactors are both created anew for each presenter, so no
             * interactor state is shared between search result fragments.
             */
            private SearchResultPresenter getSearchResultPresenter() {
                return new SearchResultPresenter(
                        getGetKashaInteractor(),
                        getGetLocalAuthInteractor(),
                        providesAnalyticsProvider.get());
            }

            @Override
            public void inject(SearchResultFragment instance) {
                injectSearchResultFragment(instance);
            }

            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                BaseFragment_MembersInjector.<SearchResultPresenter>injectPresenter(
                        instance, getSearchResultPresenter());
                BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());

                BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());

                BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
                SearchResultFragment_MembersInjector.injectCommunicationListener(
                        instance, communicationListenerProvider.get());
                return instance;
            }
        }

        private final class CardSwipeQuizFragmentSubcomponentImpl
                implements OnboardingModule_ContributeCardSwipeQuizFragmentInjector.CardSwipeQuizFragmentSubcomponent {

            private CardSwipeQuizFragmentSubcomponentImpl(CardSwipeQuizFragmentSubcomponentBuilder builder) {
            }

        }

        private final class HFunnelQuizFragmentSubcomponentImpl
                implements OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent {
            private HFunnelQuizFragmentSubcomponentImpl(HFunnelQuizFragmentSubcomponentBuilder builder) {
            }

            private HFunnelQuizPresenter getHFunnelQuizPresenter() {
                return new HFunnelQuizPresenter(
                        progressPrefsProvider.get(),
                        providesAnalyticsProvider.get()
                );
            }

            @Override
            public void inject(HFunnelQuizFragment fragment) {
                injectHFunnelQuizFragment(fragment);
            }

            /**
             * The quiz fragment gets the H funnel manager as a direct member, not through its
             * presenter, which only takes prefs and analytics.
             */
            private HFunnelQuizFragment injectHFunnelQuizFragment(HFunnelQuizFragment instance) {
                BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelQuizPresenter());
                BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
                BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
                BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
                HFunnelQuizFragment_MembersInjector.injectHFunnelManager(instance, provideHilyFunnelManagerProvider.get());

                return instance;
            }
        }

        private final class HFunnelSearchResultFragmentSubcomponentBuilder
                extends OnboardingModule_ContributeHFunnelSearchResultFragment.HFunnelSearchResultFragmentSubcomponent.Builder {
            private HFunnelSearchResultFragment seedInstance;

            @Override
            public void seedInstance(HFunnelSearchResultFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class HFunnelLocationFragmentSubcomponentImpl
                implements OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent {

            private HFunnelLocationFragmentSubcomponentImpl(HFunnelLocationFragmentSubcomponentBuilder builder) {
            }

            /**
             * A new LocationHandler, with its own SavePlaceInteractor, is created on each
             * injection. The context, location client and city manager come from the app-level
             * providers.
             */
            private LocationHandler getLocationHandler() {
                return new LocationHandler(
                        DaggerAppComponent.this.provideContextProvider.get(),
                        DaggerAppComponent.this.provideLocationProvider.get(),
                        DaggerAppComponent.this.currentCityPlaceManagerProvider.get(),
                        getSavePlaceInteractor(),
                        DaggerAppComponent.this.providesAnalyticsProvider.get());
            }

            /**
             * Saving a place runs on the job scheduler and delivers results on the UI scheduler,
             * given in that order.
             */
            private SavePlaceInteractor getSavePlaceInteractor() {
                return new SavePlaceInteractor(
                        provideJobSchedulerProvider.get(),
                        provideUISchedulerProvider.get(),
                        DaggerAppComponent.this.providePlaceItemProvider.get());
            }

            @Override
            public void inject(HFunnelLocationFragment instance) {
                injectHFunnelLocationFragment(instance);
            }

            private HFunnelLocationFragment injectHFunnelLocationFragment(HFunnelLocationFragment instance) {
                // This presenter takes no dependencies, so it is constructed directly instead of
                // through a factory method.
                BaseFragment_MembersInjector.<HFunnelLocationPresenter>injectPresenter(
                        instance,
                        new HFunnelLocationPresenter()
                );
                BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
                BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
                BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
                // The funnel manager and location handler are injected last, after the router, and
                // both are specific to this fragment.
                HFunnelLocationFragment_MembersInjector.injectFunnelManager(instance, provideHilyFunnelManagerProvider.get());
                HFunnelLocationFragment_MembersInjector.injectLocationHandler(instance, getLocationHandler());
                return instance;
            }
        }

        /**
         * Builds the AddPhoto fragment subcomponent. The contract is to call seedInstance exactly
         * once with a non-null fragment, then build. Reversing the calls throws.
         */
        private final class AddPhotoFragmentSubcomponentBuilder
                extends OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent.Builder {
            private AddPhotoFragment seedInstance;

            @Override
            public OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent build() {
                // build refuses to run until seedInstance has been called, so a builder used out
                // of order fails here with IllegalStateException rather than later during
                // injection.
                if (seedInstance == null) {
                    throw new IllegalStateException(AddPhotoFragment.class.getCanonicalName() + " must be set");
                }
                return new AddPhotoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddPhotoFragment seedInstance) {
                // A null fragment is rejected at once by Preconditions.checkNotNull with a
                // NullPointerException, so build can only fail when seedInstance was never called.
                this.seedInstance = Preconditions.checkNotNull(seedInstance);
            }
        }

        private final class AddMainPhotoFragmentSubcomponentBuilder
                extends OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent.Builder {
            private AddMainPhotoFragment seedInstance;

            @Override
            public OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddMainPhotoFragment.class.getCanonicalName() + " must be set");
                }
                return new AddMainPhotoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddMainPhotoFragment seedInstance) {
                this.seedInstance = Preconditions.checkNotNull(seedInstance);
            }
        }

        private final class AddMainPhotoModerationFragmentSubcomponentBuilder
                extends OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector.AddMainPhotoModerationFragmentSubcomponent.Builder {
            private AddMainPhotoModerationFragment seedInstance;

            @Override
            public OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector.AddMainPhotoModerationFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddMainPhotoModerationFragment.class.getCanonicalName() + " must be set");
                }
                return new AddMainPhotoModerationFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddMainPhotoModerationFragment seedInstance) {
                this.seedInstance = Preconditions.checkNotNull(seedInstance);
            }
        }
        private final class SearchResultFragmentSubcomponentBuilder
                extends OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent.Builder {
            private SearchResultFragment seedInstance;

            @Override
            public OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
                }
                return new SearchResultFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchResultFragment seedInstance) {
                this.seedInstance = Preconditions.checkNotNull(seedInstance);
            }
        }
        /**
         * Same contract as the other builders, with the methods in the opposite order in the
         * source; callers must still seed before they build.
         */
        private final class HFunnelQuizFragmentSubcomponentBuilder
                extends OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent.Builder {

            private HFunnelQuizFragment seedInstance;

            @Override
            public void seedInstance(HFunnelQuizFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(HFunnelQuizFragment.class.getCanonicalName() + " must be set");
                }
                return new HFunnelQuizFragmentSubcomponentImpl(this);
            }

        }
        private final class HFunnelLocationFragmentSubcomponentBuilder
                extends OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent.Builder {
            private HFunnelLocationFragment seedInstance;

            @Override
            public void seedInstance(HFunnelLocationFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(HFunnelLocationFragment.class.getCanonicalName() + " must be set");
                }
                return new HFunnelLocationFragmentSubcomponentImpl(this);
            }
        }
    }
}
