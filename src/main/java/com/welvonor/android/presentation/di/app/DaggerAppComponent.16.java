package com.welvonor.android.presentation.di.app;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.onboarding.host.GetPickerInfoItems;
import com.vallenix.android.domain.onboarding.host.HostInfoProvider;
import com.vallenix.android.domain.onboarding.host.PickerHostInfoProvider;
import com.vallenix.android.domain.onboarding.host.UpdateHostInfo;
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor;
import com.vallenix.android.domain.subscription.kasha.KashaProvider;
import com.vallenix.android.presentation.common.BaseActivity_MembersInjector;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeOnboardingActivityInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule_ProvideHilyFunnelManagerFactory;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule_ProvideHostInfoFunnelManagerFactory;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule_ProvideOnboardingFunnelManagerFactory;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule_ProvideOriginalFunnelManagerFactory;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeAddMainPhotoFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeAddPhotoFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeCardSwipeQuizFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeChooseInterestsFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHFunnelLocationFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHFunnelQuizFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHFunnelSearchResultFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHostInfoFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributePickerHostInfoFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeQuizFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeSearchResultFragmentInjector;
import com.vallenix.android.presentation.onboarding.OnboardingActivity;
import com.vallenix.android.presentation.onboarding.OnboardingActivity_MembersInjector;
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager;
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment;
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultPresenter;
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoPresenter;
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoPresenter;
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.communication.Communicator;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root component. Nested subcomponents read these app-wide providers through
 * DaggerAppComponent.this. Each field must therefore be assigned before any subcomponent is built,
 * or the subcomponent will read null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Communicator> providesCommunicatorProvider;

  private Provider<FunnelsManager> funnelsManagerProvider;

  private Provider<CommunicationListener> communicationListenerProvider;
  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<KashaProvider> provideKashaProvider;

  private Provider<AuthProvider> provideAuthProvider;

  private Provider<HostInfoProvider> providesHostInfoProvider;

  private Provider<PickerHostInfoProvider> providesPickerHostInfoProvider;

  /**
   * Per-activity scope for OnboardingActivity. Anything wrapped in DoubleCheck here exists once
   * per activity instance. A new activity gets a new subcomponent and new funnel managers.
   */
  private final class OnboardingActivitySubcomponentImpl
          implements ActivityModule_ContributeOnboardingActivityInjector
                  .OnboardingActivitySubcomponent {
    private Provider<
        OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder>
        quizFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeChooseInterestsFragmentInjector
            .ChooseInterestsFragmentSubcomponent.Builder>
        chooseInterestsFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeCardSwipeQuizFragmentInjector
            .CardSwipeQuizFragmentSubcomponent.Builder>
        cardSwipeQuizFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent.Builder>
        addPhotoFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent
            .Builder>
        addMainPhotoFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector
            .AddMainPhotoModerationFragmentSubcomponent.Builder>
        addMainPhotoModerationFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent
            .Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent.Builder>
        hFunnelQuizFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent
            .Builder>
        hFunnelLocationFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeHFunnelSearchResultFragment
            .HFunnelSearchResultFragmentSubcomponent.Builder>
        hFunnelSearchResultFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent.Builder>
        hostInfoFragmentSubcomponentBuilderProvider;

    private Provider<
        OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent.Builder>
        pickerInfoFragmentSubcomponentBuilderProvider;

    /**
     * Wraps the seeded activity so the funnel manager factories can take it as a Provider
     * dependency.
     */
    private Provider<OnboardingActivity> seedInstanceProvider;

    private Provider<HFunnelManager> provideHilyFunnelManagerProvider;

    private Provider<HostFunnelManager> provideHostInfoFunnelManagerProvider;

    private Provider<OriginalFunnelManager> provideOriginalFunnelManagerProvider;

    private Provider<OnboardingFunnelManager> provideOnboardingFunnelManagerProvider;

    /**
     * Plain reference to the same activity that seedInstanceProvider wraps. Every onboarding
     * fragment uses it as its router.
     */
    private OnboardingActivity seedInstance;

    /**
     * Wires the per-activity graph. Step order matters. The activity provider comes before the
     * funnel factories that take it. The three concrete funnel managers come before the combined
     * one that takes their providers.
     */
    private void initialize(final OnboardingActivitySubcomponentBuilder builder) {
      // Each fragment builder provider returns a fresh builder on every get(). Two fragments
      // therefore never share a seed or a subcomponent.
      this.quizFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder
                get() {
              return new QuizFragmentSubcomponentBuilder();
            }
          };
      this.chooseInterestsFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeChooseInterestsFragmentInjector
                  .ChooseInterestsFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeChooseInterestsFragmentInjector
                    .ChooseInterestsFragmentSubcomponent.Builder
                get() {
              return new ChooseInterestsFragmentSubcomponentBuilder();
            }
          };
      this.cardSwipeQuizFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeCardSwipeQuizFragmentInjector
                  .CardSwipeQuizFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeCardSwipeQuizFragmentInjector
                    .CardSwipeQuizFragmentSubcomponent.Builder
                get() {
              return new CardSwipeQuizFragmentSubcomponentBuilder();
            }
          };
      this.addPhotoFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent
                    .Builder
                get() {
              return new AddPhotoFragmentSubcomponentBuilder();
            }
          };
      this.addMainPhotoFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeAddMainPhotoFragmentInjector
                  .AddMainPhotoFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeAddMainPhotoFragmentInjector
                    .AddMainPhotoFragmentSubcomponent.Builder
                get() {
              return new AddMainPhotoFragmentSubcomponentBuilder();
            }
          };
      this.addMainPhotoModerationFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector
                  .AddMainPhotoModerationFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector
                    .AddMainPhotoModerationFragmentSubcomponent.Builder
                get() {
              return new AddMainPhotoModerationFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeSearchResultFragmentInjector
                  .SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeSearchResultFragmentInjector
                    .SearchResultFragmentSubcomponent.Builder
                get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.hFunnelQuizFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent
                    .Builder
                get() {
              return new HFunnelQuizFragmentSubcomponentBuilder();
            }
          };
      this.hFunnelLocationFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeHFunnelLocationFragment
                  .HFunnelLocationFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeHFunnelLocationFragment
                    .HFunnelLocationFragmentSubcomponent.Builder
                get() {
              return new HFunnelLocationFragmentSubcomponentBuilder();
            }
          };
      this.hFunnelSearchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeHFunnelSearchResultFragment
                  .HFunnelSearchResultFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeHFunnelSearchResultFragment
                    .HFunnelSearchResultFragmentSubcomponent.Builder
                get() {
              return new HFunnelSearchResultFragmentSubcomponentBuilder();
            }
          };
      this.hostInfoFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent.Builder
                get() {
              return new HostInfoFragmentSubcomponentBuilder();
            }
          };
      this.pickerInfoFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent
                    .Builder
                get() {
              return new PickerInfoFragmentSubcomponentBuilder();
            }
          };
      // InstanceFactory.create rejects null, so the builder must already hold the activity when
      // initialize runs. This must stay above the factories below, which are handed
      // seedInstanceProvider.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck memoizes the first get() under a lock. Every consumer in this activity then
      // sees one OriginalFunnelManager. Without it, each get() would build a new manager with its
      // own state.
      this.provideOriginalFunnelManagerProvider =
          DoubleCheck.provider(
              OnboardingFunnelModule_ProvideOriginalFunnelManagerFactory.create(
                  builder.onboardingFunnelModule, seedInstanceProvider));
      this.provideHilyFunnelManagerProvider =
          DoubleCheck.provider(
              OnboardingFunnelModule_ProvideHilyFunnelManagerFactory.create(
                  builder.onboardingFunnelModule, seedInstanceProvider));
      this.provideHostInfoFunnelManagerProvider =
          DoubleCheck.provider(
              OnboardingFunnelModule_ProvideHostInfoFunnelManagerFactory.create(
                  builder.onboardingFunnelModule, seedInstanceProvider));
      // Must stay after the three assignments above. The factory keeps the provider references it
      // is given, so a field still null at this point would be passed in as null. It also reads
      // the outer funnelsManagerProvider, which must already be set.
      this.provideOnboardingFunnelManagerProvider =
          DoubleCheck.provider(
              OnboardingFunnelModule_ProvideOnboardingFunnelManagerFactory.create(
                  builder.onboardingFunnelModule,
                  provideOriginalFunnelManagerProvider,
                  provideHilyFunnelManagerProvider,
                  provideHostInfoFunnelManagerProvider,
                  DaggerAppComponent.this.funnelsManagerProvider));
      // Same object that seedInstanceProvider wraps. It is kept as a plain field because the
      // fragments need the activity itself, not a provider.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * BaseActivity members are set first, then OnboardingActivity's own. Returns the instance only
     * so the call can be chained.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectProgressPrefs(
          instance, DaggerAppComponent.this.progressPrefsProvider.get());
      OnboardingActivity_MembersInjector.injectCommunicator(
          instance, DaggerAppComponent.this.providesCommunicatorProvider.get());
      // Memoized per activity. This is the instance built in initialize, holding the same
      // original, H and host funnel managers that the fragments receive.
      OnboardingActivity_MembersInjector.injectOnboardingFunnelManager(
          instance, provideOnboardingFunnelManagerProvider.get());
      OnboardingActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * Builder for a single search result fragment injection. build() refuses to run until
     * seedInstance has been called.
     */
    private final class HFunnelSearchResultFragmentSubcomponentBuilder
            extends OnboardingModule_ContributeHFunnelSearchResultFragment
                    .HFunnelSearchResultFragmentSubcomponent.Builder {
      private HFunnelSearchResultFragment seedInstance;

      @Override
      public OnboardingModule_ContributeHFunnelSearchResultFragment
              .HFunnelSearchResultFragmentSubcomponent
          build() {
        // A missing seed means the fragment was never handed in. Fail here with the class name
        // instead of building a subcomponent for nothing.
        if (seedInstance == null) {
          throw new IllegalStateException(
              HFunnelSearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new HFunnelSearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HFunnelSearchResultFragment fragment) {
        // Null is rejected here, so build() only sees a null seed when seedInstance was never
        // called at all.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class HFunnelSearchResultFragmentSubcomponentImpl
            implements OnboardingModule_ContributeHFunnelSearchResultFragment
                    .HFunnelSearchResultFragmentSubcomponent {
      /**
       * The builder is accepted but nothing from it is kept. The fragment arrives again through
       * inject().
       */
      private HFunnelSearchResultFragmentSubcomponentImpl(
          HFunnelSearchResultFragmentSubcomponentBuilder builder) {}

      /**
       * Not memoized, so each call builds a new interactor and each injected fragment gets its
       * own. Both schedulers have type Scheduler, so the compiler cannot catch a swapped pair: the
       * job scheduler goes first, the UI scheduler second.
       */
      private GetKashaInteractor getGetKashaInteractor() {
        return new GetKashaInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideKashaProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * A new presenter is built for every fragment injection, so presenters are never shared
       * between fragment instances.
       */
      private HFunnelSearchResultPresenter getHFunnelSearchResultPresenter() {
        return new HFunnelSearchResultPresenter(
            getGetKashaInteractor(),
            getGetLocalAuthInteractor(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(HFunnelSearchResultFragment fragment) {
        injectHFunnelSearchResultFragment(fragment);
      }

      /**
       * Same order as the activity: BaseFragment members first, then BaseOnboardingFragment, then
       * the concrete fragment's own.
       */
      private HFunnelSearchResultFragment injectHFunnelSearchResultFragment(
          HFunnelSearchResultFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelSearchResultPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // The hosting OnboardingActivity acts as the router. Fragment navigation goes through that
        // activity, and the router reference lives exactly as long as it does.
        BaseOnboardingFragment_MembersInjector.injectRouter(
            instance, OnboardingActivitySubcomponentImpl.this.seedInstance);
        // Of the three fragment types here, only the search result fragment receives a
        // CommunicationListener.
        HFunnelSearchResultFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the search result builder: the seed must be non-null and set before
     * build().
     */
    private final class HostInfoFragmentSubcomponentBuilder
            extends OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent
                    .Builder {
      private HostInfoFragment seedInstance;

      @Override
      public OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HostInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new HostInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HostInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Host info fragment scope. Its presenter is the only one here that takes a funnel manager.
     */
    private final class HostInfoFragmentSubcomponentImpl
            implements OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent {
      private HostInfoFragmentSubcomponentImpl(HostInfoFragmentSubcomponentBuilder builder) {}

      /**
       * New interactor per call. Again the job scheduler comes first and the UI scheduler second,
       * and both are the same type.
       */
      private UpdateHostInfo getUpdateHostInfo() {
        return new UpdateHostInfo(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providesHostInfoProvider.get());
      }

      private HostInfoPresenter getHostInfoPresenter() {
        // provideHostInfoFunnelManagerProvider is memoized. This is therefore the same
        // HostFunnelManager held by the OnboardingFunnelManager injected into the activity, and
        // state changed through this presenter is visible there.
        return new HostInfoPresenter(
            getUpdateHostInfo(), provideHostInfoFunnelManagerProvider.get());
      }

      @Override
      public void inject(HostInfoFragment fragment) {
        injectHostInfoFragment(fragment);
      }

      private HostInfoFragment injectHostInfoFragment(HostInfoFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getHostInfoPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(
            instance, OnboardingActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders: the seed must be non-null and set before
     * build().
     */
    private final class PickerInfoFragmentSubcomponentBuilder
            extends OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent
                    .Builder {
      private PickerInfoFragment seedInstance;

      @Override
      public OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PickerInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new PickerInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PickerInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Picker info fragment scope. Nothing here is memoized, so each inject builds a fresh
     * interactor and presenter.
     */
    private final class PickerInfoFragmentSubcomponentImpl
            implements OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent {
      private PickerInfoFragmentSubcomponentImpl(PickerInfoFragmentSubcomponentBuilder builder) {}

      /**
       * Job scheduler first, UI scheduler second, then the picker host info provider.
       */
      private GetPickerInfoItems getGetPickerInfoItems() {
        return new GetPickerInfoItems(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providesPickerHostInfoProvider.get());
      }

      private PickerInfoPresenter getPickerInfoPresenter() {
        // Takes only the items interactor. This presenter receives no funnel manager, unlike
        // HostInfoPresenter.
        return new PickerInfoPresenter(getGetPickerInfoItems());
      }

      @Override
      public void inject(PickerInfoFragment fragment) {
        injectPickerInfoFragment(fragment);
      }

      private PickerInfoFragment injectPickerInfoFragment(PickerInfoFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getPickerInfoPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(
            instance, OnboardingActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }
  }
}
