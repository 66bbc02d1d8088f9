package com.welvonor.android.presentation.di.app;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor;
import com.vallenix.android.domain.subscription.kasha.KashaProvider;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.find_partner_tick.FindPartnerTickSubscriptionFragment;
import com.vallenix.android.presentation.subscription.find_partner_tick.FindPartnerTickSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.h_funnel_subscription.HFunnelSubscriptionFragment;
import com.vallenix.android.presentation.subscription.h_funnel_subscription.HFunnelSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.h_funnel_subscription.HFunnelSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.h_funnel_subscription_2.HFunnelSubscriptionFragment2;
import com.vallenix.android.presentation.subscription.h_funnel_subscription_2.HFunnelSubscriptionFragment2_MembersInjector;
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.ImageNewTwoPlanSubscriptionFragment;
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.NewTwoPlanSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.VideoNewTwoPlanSubscriptionFragment;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

// Subscription-related subcomponent implementations and builders that wire fragments and
// presenters to app-level providers.
public final class DaggerAppComponent implements AppComponent {
  private Provider<CommunicationListener> communicationListenerProvider;

  private Provider<com.vallenix.android.presentation.utils.extension.ImagePrefetcher> imagePrefetcherProvider2;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<AuthProvider> provideAuthProvider;

  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<KashaProvider> provideKashaProvider;

  private Provider<PurchaseProvider> providePurchaseProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<UserAvatarProvider> provideUserAvatartProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  /**
   * Subcomponent for one SubscriptionActivity. The fragment subcomponents below are inner classes,
   * so they reach this activity's seed instance and billing provider through
   * SubscriptionActivitySubcomponentImpl.this, and the app-level providers through the outer
   * component.
   */
  private final class SubscriptionActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    /**
     * The activity this subcomponent was built for. Every fragment injected below gets it as its
     * router, so those fragments route through the activity that hosts them.
     */
    private SubscriptionActivity seedInstance;

    /**
     * Activity-level billing source. Each fragment injection calls get() on it twice, once for the
     * presenter and once for the fragment's own field.
     */
    private Provider<BillingManager> provideBillingMamangerProvider;

    /**
     * Builder contract: seedInstance must be called with a non-null fragment before build().
     */
    private final class VideoNewTwoPlanSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent.Builder {
      private VideoNewTwoPlanSubscriptionFragment seedInstance;

      @Override
      public void seedInstance(VideoNewTwoPlanSubscriptionFragment instance) {
        // A null fragment fails here with NullPointerException, not later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent build() {
        // Reached only when seedInstance was never called. The message names the fragment class by
        // its canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              VideoNewTwoPlanSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoNewTwoPlanSubscriptionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state. The builder and its seed are not kept, so each inject call builds its whole
     * object graph from scratch.
     */
    private final class VideoNewTwoPlanSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent {
      private VideoNewTwoPlanSubscriptionFragmentSubcomponentImpl(
          VideoNewTwoPlanSubscriptionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoNewTwoPlanSubscriptionFragment fragment) {
        injectVideoNewTwoPlanSubscriptionFragment(fragment);
      }

      /**
       * Builds a new interactor on every call. It runs work on the job scheduler and hands results
       * to the UI scheduler, as the argument order shows.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), providePurchaseProvider.get(),
            provideUserAvatartProvider.get());
      }

      /**
       * Both scheduler arguments come from the UI scheduler provider, unlike SendGPInfoInteractor,
       * which also takes the job scheduler. Keep this in mind before reordering the parameters.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      /**
       * A fresh presenter for each injected fragment. It never outlives or is shared across
       * fragment instances.
       */
      private NewTwoPlanSubscriptionPresenter getNewTwoPlanSubscriptionPresenter() {
        return new NewTwoPlanSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      /**
       * Sets BaseFragment fields first, then BaseSubscriptionFragment fields. The returned
       * instance is the same object that was passed in.
       */
      private VideoNewTwoPlanSubscriptionFragment injectVideoNewTwoPlanSubscriptionFragment(
          VideoNewTwoPlanSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getNewTwoPlanSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the hosting activity instance, not something from a provider.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        // The billing manager comes from the same provider the presenter used. Whether both get
        // the same object depends on that provider's scope.
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: seedInstance must be called with a non-null fragment before build().
     */
    private final class ImageNewTwoPlanSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent.Builder {
      private ImageNewTwoPlanSubscriptionFragment seedInstance;

      @Override
      public void seedInstance(ImageNewTwoPlanSubscriptionFragment instance) {
        // A null fragment fails here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent build() {
        // Fails when build() runs without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ImageNewTwoPlanSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageNewTwoPlanSubscriptionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same wiring as the video two-plan fragment: the same presenter type and the same member
     * injection order.
     */
    private final class ImageNewTwoPlanSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent {
      private ImageNewTwoPlanSubscriptionFragmentSubcomponentImpl(
          ImageNewTwoPlanSubscriptionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ImageNewTwoPlanSubscriptionFragment fragment) {
        injectImageNewTwoPlanSubscriptionFragment(fragment);
      }

      /**
       * A new interactor for each call. The job scheduler does the work, the UI scheduler receives
       * results.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), providePurchaseProvider.get(),
            provideUserAvatartProvider.get());
      }

      /**
       * Both scheduler slots get the UI scheduler.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      /**
       * Not cached, so every injection creates a separate presenter.
       */
      private NewTwoPlanSubscriptionPresenter getNewTwoPlanSubscriptionPresenter() {
        return new NewTwoPlanSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      /**
       * Member injection order: base fragment fields, then subscription-base fields. Nothing here
       * is specific to the image variant.
       */
      private ImageNewTwoPlanSubscriptionFragment injectImageNewTwoPlanSubscriptionFragment(
          ImageNewTwoPlanSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getNewTwoPlanSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // Router is the hosting SubscriptionActivity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: a non-null fragment must be seeded before build().
     */
    private final class FindPartnerTickSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder {
      private FindPartnerTickSubscriptionFragment seedInstance;

      @Override
      public void seedInstance(FindPartnerTickSubscriptionFragment instance) {
        // A null fragment is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent build() {
        // Fails when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FindPartnerTickSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new FindPartnerTickSubscriptionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * No state is kept. Each inject call wires a new presenter.
     */
    private final class FindPartnerTickSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent {
      private FindPartnerTickSubscriptionFragmentSubcomponentImpl(
          FindPartnerTickSubscriptionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FindPartnerTickSubscriptionFragment fragment) {
        injectFindPartnerTickSubscriptionFragment(fragment);
      }

      /**
       * A new instance for each call, taking the job scheduler and then the UI scheduler.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), providePurchaseProvider.get(),
            provideUserAvatartProvider.get());
      }

      /**
       * Both scheduler arguments are the UI scheduler.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      /**
       * This presenter takes the same four dependencies as NewTwoPlanSubscriptionPresenter, in the
       * same order.
       */
      private FindPartnerTickSubscriptionPresenter getFindPartnerTickSubscriptionPresenter() {
        return new FindPartnerTickSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      /**
       * Injects the same base-class fields as the two-plan fragments. There is no
       * fragment-specific member.
       */
      private FindPartnerTickSubscriptionFragment injectFindPartnerTickSubscriptionFragment(
          FindPartnerTickSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance,
            getFindPartnerTickSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: a non-null fragment must be seeded before build().
     */
    private final class HFunnelSubscriptionFragment2SubcomponentBuilder
        extends SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent.Builder {
      private HFunnelSubscriptionFragment2 seedInstance;

      @Override
      public void seedInstance(HFunnelSubscriptionFragment2 instance) {
        // A null fragment is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent build() {
        // Fails when build() runs without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              HFunnelSubscriptionFragment2.class.getCanonicalName() + " must be set");
        }
        return new HFunnelSubscriptionFragment2SubcomponentImpl(this);
      }
    }

    /**
     * Unlike the other two-plan variants, this fragment also gets an image prefetcher.
     */
    private final class HFunnelSubscriptionFragment2SubcomponentImpl
        implements SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent {
      private HFunnelSubscriptionFragment2SubcomponentImpl(
          HFunnelSubscriptionFragment2SubcomponentBuilder builder) {

      }

      @Override
      public void inject(HFunnelSubscriptionFragment2 fragment) {
        injectHFunnelSubscriptionFragment2(fragment);
      }

      /**
       * Base-class fields are set first, then the prefetcher field declared by
       * HFunnelSubscriptionFragment2.
       */
      private HFunnelSubscriptionFragment2 injectHFunnelSubscriptionFragment2(
          HFunnelSubscriptionFragment2 instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelSubscriptionPresenter2());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        // The prefetcher comes from the outer component's imagePrefetcherProvider2, the same
        // provider HFunnelSubscriptionFragment uses.
        HFunnelSubscriptionFragment2_MembersInjector.injectImagePrefetcher(instance,
            imagePrefetcherProvider2.get());
        return instance;
      }
    }

    /**
     * Builder contract: a non-null fragment must be seeded before build().
     */
    private final class HFunnelSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent.Builder {
      private HFunnelSubscriptionFragment seedInstance;

      @Override
      public void seedInstance(HFunnelSubscriptionFragment instance) {
        // A null fragment is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent build() {
        // Fails when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              HFunnelSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new HFunnelSubscriptionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The only subcomponent here whose presenter also takes a GetKashaInteractor.
     */
    private final class HFunnelSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent {
      private HFunnelSubscriptionFragmentSubcomponentImpl(
          HFunnelSubscriptionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HFunnelSubscriptionFragment fragment) {
        injectHFunnelSubscriptionFragment(fragment);
      }

      /**
       * A new interactor on every call.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), providePurchaseProvider.get(),
            provideUserAvatartProvider.get());
      }

      /**
       * Both scheduler arguments are the UI scheduler.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      /**
       * The fifth argument, the Kasha interactor, sets this presenter apart from the others. A
       * fresh one is built for each injection.
       */
      private HFunnelSubscriptionPresenter getHFunnelSubscriptionPresenter() {
        return new HFunnelSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get(), getGetKashaInteractor());
      }

      /**
       * Works on the job scheduler and delivers results to the UI scheduler, backed by the
       * app-level Kasha provider.
       */
      private GetKashaInteractor getGetKashaInteractor() {
        return new GetKashaInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideKashaProvider.get());
      }

      /**
       * Order: base-class fields, then subscription-base fields, then the prefetcher declared by
       * HFunnelSubscriptionFragment.
       */
      private HFunnelSubscriptionFragment injectHFunnelSubscriptionFragment(
          HFunnelSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        // Shares the prefetcher provider with HFunnelSubscriptionFragment2.
        HFunnelSubscriptionFragment_MembersInjector.injectImagePrefetcher(instance,
            imagePrefetcherProvider2.get());
        return instance;
      }
    }
  }
}
