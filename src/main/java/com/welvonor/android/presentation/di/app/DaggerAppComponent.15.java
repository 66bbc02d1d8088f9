package com.welvonor.android.presentation.di.app;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeOnboardingActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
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
import com.vallenix.android.presentation.di.module.subscription.SubscriptionActivityModule;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChoosePlanFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChooseSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChooseVersionFragmentInjector;
import com.vallenix.android.presentation.onboarding.OnboardingActivity;
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager;
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment;
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoFragment;
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment;
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment;
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultFragment;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.choose_plan.ChoosePlanFragment;
import com.vallenix.android.presentation.subscription.choose_plan.ChoosePlanPresenter;
import com.vallenix.android.presentation.subscription.choose_subscription.ChooseSubscriptionFragment;
import com.vallenix.android.presentation.subscription.choose_subscription.ChooseSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.choose_version.ChooseVersionFragment;
import com.vallenix.android.presentation.subscription.choose_version.ChooseVersionPresenter;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. The nested subcomponents are inner classes, so
 * they read these fields directly instead of receiving them through constructors.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CommunicationListener> communicationListenerProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;
  private Provider<AuthProvider> provideAuthProvider;
  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<PurchaseProvider> providePurchaseProvider;

  private Provider<Scheduler> provideUISchedulerProvider;
  private Provider<UserAvatarProvider> provideUserAvatartProvider;
  private Provider<Analytics> providesAnalyticsProvider;

  /**
   * Subcomponent for one OnboardingActivity. It owns the per-fragment subcomponent builders for
   * all three onboarding funnels and the funnel manager providers.
   */
  private final class OnboardingActivitySubcomponentImpl
      implements ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent {
    private Provider<OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent.Builder> addMainPhotoFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector.AddMainPhotoModerationFragmentSubcomponent.Builder> addMainPhotoModerationFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent.Builder> addPhotoFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeCardSwipeQuizFragmentInjector.CardSwipeQuizFragmentSubcomponent.Builder> cardSwipeQuizFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeChooseInterestsFragmentInjector.ChooseInterestsFragmentSubcomponent.Builder> chooseInterestsFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent.Builder> hFunnelLocationFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent.Builder> hFunnelQuizFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeHFunnelSearchResultFragment.HFunnelSearchResultFragmentSubcomponent.Builder> hFunnelSearchResultFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent.Builder> hostInfoFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent.Builder> pickerInfoFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;
    private Provider<OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

    private Provider<OriginalFunnelManager> provideOriginalFunnelManagerProvider;
    private Provider<HostFunnelManager> provideHostInfoFunnelManagerProvider;
    private Provider<HFunnelManager> provideHilyFunnelManagerProvider;
    private Provider<OnboardingFunnelManager> provideOnboardingFunnelManagerProvider;

    private Provider<OnboardingActivity> seedInstanceProvider;

    private OnboardingActivity seedInstance;

    private OnboardingActivitySubcomponentImpl(OnboardingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each onboarding fragment class to the provider of its subcomponent builder. A fragment
     * class with no entry here has no factory and cannot be injected through this activity's
     * dispatcher. Adding a fragment screen means adding both its builder provider field and a put
     * call here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // ImmutableMap.Builder.build() throws IllegalArgumentException if the same fragment class is
      // put twice, so each class may appear only once.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          builder()
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(ChooseInterestsFragment.class, (Provider) chooseInterestsFragmentSubcomponentBuilderProvider)
          .put(CardSwipeQuizFragment.class, (Provider) cardSwipeQuizFragmentSubcomponentBuilderProvider)
          .put(AddPhotoFragment.class, (Provider) addPhotoFragmentSubcomponentBuilderProvider)
          .put(AddMainPhotoFragment.class, (Provider) addMainPhotoFragmentSubcomponentBuilderProvider)
          .put(AddMainPhotoModerationFragment.class, (Provider) addMainPhotoModerationFragmentSubcomponentBuilderProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(HFunnelQuizFragment.class, (Provider) hFunnelQuizFragmentSubcomponentBuilderProvider)
          .put(HFunnelLocationFragment.class, (Provider) hFunnelLocationFragmentSubcomponentBuilderProvider)
          .put(HFunnelSearchResultFragment.class, (Provider) hFunnelSearchResultFragmentSubcomponentBuilderProvider)
          .put(HostInfoFragment.class, (Provider) hostInfoFragmentSubcomponentBuilderProvider)
          .put(PickerInfoFragment.class, (Provider) pickerInfoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call. Nothing is cached between
     * calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  /**
   * Builder for the SubscriptionActivity subcomponent. The activity instance must be supplied
   * through seedInstance before build().
   */
  private final class SubscriptionActivitySubcomponentBuilder
      extends ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder {
    private SubscriptionActivityModule subscriptionActivityModule;

    private SubscriptionActivity seedInstance;

    @Override
    public ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent
    build() {
      // The module is optional for callers. When none was set, a default instance is created so
      // build() never proceeds with a null module.
      if (subscriptionActivityModule == null) {
        this.subscriptionActivityModule = new SubscriptionActivityModule();
      }
      // Only a missing activity fails the build, with an IllegalStateException naming the activity
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(SubscriptionActivity.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionActivity seedInstance) {
      // A null activity is rejected here with an exception, so build() only finds seedInstance
      // null when this method was never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent scoped to one SubscriptionActivity. Its three fragment subcomponents share its
   * billing manager provider and its seedInstance.
   */
  private final class SubscriptionActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    private Provider<BillingManager> provideBillingMamangerProvider;

    private SubscriptionActivity seedInstance;

    /**
     * Each fragment builder requires its fragment through seedInstance before build(). A null
     * argument is rejected immediately, and a missing one fails in build().
     */
    private final class ChoosePlanFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder {
      private ChoosePlanFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent
      build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChoosePlanFragment.class.getCanonicalName() + " must be set");
        }
        return new ChoosePlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChoosePlanFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects ChoosePlanFragment. Every call builds a fresh presenter with fresh interactors, so
     * two injected fragments never share a presenter.
     */
    private final class ChoosePlanFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent {
      private ChoosePlanFragmentSubcomponentImpl(ChoosePlanFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChoosePlanFragment fragment) {
        injectChoosePlanFragment(fragment);
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // The interactor takes the job scheduler first and the UI scheduler second, and both come
        // from the root component.
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      /**
       * The interactors are built before the presenter on each call. Only the billing manager and
       * analytics come from providers, so any sharing of those depends on those providers.
       */
      private ChoosePlanPresenter getChoosePlanPresenter() {
        return new ChoosePlanPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      /**
       * Fills the base fragment fields first and then the subscription fragment fields. The same
       * instance is returned so the call can be chained.
       */
      private ChoosePlanFragment injectChoosePlanFragment(ChoosePlanFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getChoosePlanPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // This class has no seedInstance field of its own, so the router is the enclosing
        // subcomponent's SubscriptionActivity, not the fragment.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    private final class ChooseVersionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder {
      private ChooseVersionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent
      build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseVersionFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseVersionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseVersionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects ChooseVersionFragment with the same wiring as the plan screen, differing only in the
     * presenter type.
     */
    private final class ChooseVersionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent {
      private ChooseVersionFragmentSubcomponentImpl(ChooseVersionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChooseVersionFragment fragment) {
        injectChooseVersionFragment(fragment);
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      /**
       * Builds a new presenter and interactors per injection, with nothing cached.
       */
      private ChooseVersionPresenter getChooseVersionPresenter() {
        return new ChooseVersionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      /**
       * Base fragment fields first, then the subscription fields. The router is the enclosing
       * activity.
       */
      private ChooseVersionFragment injectChooseVersionFragment(ChooseVersionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getChooseVersionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // seedInstance here resolves to the enclosing SubscriptionActivitySubcomponentImpl field.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    private final class ChooseSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder {
      private ChooseSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent
      build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseSubscriptionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects ChooseSubscriptionFragment with the same wiring as the other two subscription
     * screens.
     */
    private final class ChooseSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent {
      @Override
      public void inject(ChooseSubscriptionFragment fragment) {
        injectChooseSubscriptionFragment(fragment);
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      /**
       * Builds a new presenter and interactors per injection, with nothing cached.
       */
      private ChooseSubscriptionPresenter getChooseSubscriptionPresenter() {
        return new ChooseSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      /**
       * Base fragment fields first, then the subscription fields. The router is the enclosing
       * activity.
       */
      private ChooseSubscriptionFragment injectChooseSubscriptionFragment(ChooseSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getChooseSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // seedInstance here resolves to the enclosing subcomponent's SubscriptionActivity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }
  }
}
