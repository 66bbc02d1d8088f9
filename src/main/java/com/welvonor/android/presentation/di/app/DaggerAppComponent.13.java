package com.welvonor.android.presentation.di.app;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.domain.subscription.random_user.GetRandomUsersInteractor;
import com.vallenix.android.domain.subscription.random_user.RandomUsersProvider;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeBoostSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributePromoFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSelectedWomenFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeTinderFragmentInjector;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.boost_and_susbscription.BoostSubscriptionFragment;
import com.vallenix.android.presentation.subscription.boost_and_susbscription.BoostSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.boost_and_susbscription.BoostSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.promo_chat.PromoChatSubscriptionFragment;
import com.vallenix.android.presentation.subscription.promo_chat.PromoChatSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.selected_women_subscription.SelectedWomenSubscriptionFragment;
import com.vallenix.android.presentation.subscription.selected_women_subscription.SelectedWomenSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.special_offer_swipe.SpecialOfferSwipeFragment;
import com.vallenix.android.presentation.subscription.special_offer_swipe.SpecialOfferSwipeFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.special_offer_swipe.SpecialOfferSwipePresenter;
import com.vallenix.android.presentation.subscription.tinder_subscription.TinderSubscriptionFragment;
import com.vallenix.android.presentation.subscription.tinder_subscription.TinderSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.tinder_subscription.TinderSubscriptionPresenter;
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Component that wires the subscription screens. Application-level providers sit on this class,
 * and the inner subcomponents read them directly, so one provider field serves every activity and
 * fragment graph below it.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<CommunicationListener> communicationListenerProvider;
  private Provider<LimitLikeLocalTimer> limitLikeLocalTimerProvider;
  private Provider<ProgressPrefs> progressPrefsProvider;
  private Provider<AuthProvider> provideAuthProvider;
  /**
   * The job and UI schedulers share the type Scheduler. Swapping them at a call site still
   * compiles, so argument order is the only thing that keeps them apart.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;
  private Provider<PurchaseProvider> providePurchaseProvider;
  private Provider<Scheduler> provideUISchedulerProvider;
  private Provider<UserAvatarProvider> provideUserAvatartProvider;
  private Provider<Analytics> providesAnalyticsProvider;
  private Provider<RandomUsersProvider> providesRandomUsersProvider;

  /**
   * Subcomponent for one SubscriptionActivity. Its fragment subcomponents are inner classes, so
   * each one reaches this activity's seedInstance and billing provider without passing them along.
   */
  private final class SubscriptionActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    /**
     * Each activity subcomponent holds its own billing provider. The presenter and the fragment's
     * billingManager field are both filled from it during one injection.
     */
    private Provider<BillingManager> provideBillingMamangerProvider;

    /**
     * The hosting activity. It is handed to every fragment as its router, so all fragment
     * navigation goes through this single activity.
     */
    private SubscriptionActivity seedInstance;

    private final class SpecialOfferSwipeFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector
            .SpecialOfferSwipeFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The fragment arrives again as the
       * argument to inject.
       */
      private SpecialOfferSwipeFragmentSubcomponentImpl(
          SpecialOfferSwipeFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new interactor on every call; nothing here caches it.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // The argument order is job scheduler, UI scheduler, purchase provider, avatar provider.
        // Only the order tells the two schedulers apart.
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * A new presenter, with new interactors, is built for each injection. Two fragments injected
       * in turn never share a presenter from this method.
       */
      private SpecialOfferSwipePresenter getSpecialOfferSwipePresenter() {
        return new SpecialOfferSwipePresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(), provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SpecialOfferSwipeFragment fragment) {
        injectSpecialOfferSwipeFragment(fragment);
      }

      /**
       * Fields are filled from the base class down: BaseFragment, then BaseSubscriptionFragment,
       * then the subclass's own timer. The fragment is returned so the call can be chained.
       */
      private SpecialOfferSwipeFragment injectSpecialOfferSwipeFragment(
          SpecialOfferSwipeFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getSpecialOfferSwipePresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the SubscriptionActivity held by the enclosing subcomponent, not a
        // separate object.
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        // Only the swipe, boost and tinder fragments get the like timer. The selected-women and
        // promo-chat fragments get no timer here.
        SpecialOfferSwipeFragment_MembersInjector.injectLocalTimer(
            instance, limitLikeLocalTimerProvider.get());
        return instance;
      }
    }

    /**
     * Collects the fragment before its subcomponent is built. seedInstance must be called before
     * build.
     */
    private final class SpecialOfferSwipeFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector
            .SpecialOfferSwipeFragmentSubcomponent.Builder {
      private SpecialOfferSwipeFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector
              .SpecialOfferSwipeFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when seedInstance was never called. The message holds
        // the fragment's canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SpecialOfferSwipeFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialOfferSwipeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialOfferSwipeFragment instance) {
        // A null fragment is rejected here, through Preconditions.checkNotNull, before build can
        // run.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for BoostSubscriptionFragment. Its wiring matches the swipe fragment: the same
     * interactors and base fields, plus the like timer.
     */
    private final class BoostSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeBoostSubscriptionFragmentInjector
            .BoostSubscriptionFragmentSubcomponent {
      private BoostSubscriptionFragmentSubcomponentImpl(
          BoostSubscriptionFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // Job scheduler first, UI scheduler second. Both have type Scheduler, so the compiler
        // cannot catch a swap.
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * A new presenter per injection, built from new interactors made by the two helpers above.
       */
      private BoostSubscriptionPresenter getBoostSubscriptionPresenter() {
        return new BoostSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(), provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(BoostSubscriptionFragment fragment) {
        injectBoostSubscriptionFragment(fragment);
      }

      /**
       * Fields are filled from BaseFragment down to the boost fragment's own timer.
       */
      private BoostSubscriptionFragment injectBoostSubscriptionFragment(
          BoostSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getBoostSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        BoostSubscriptionFragment_MembersInjector.injectLocalTimer(
            instance, limitLikeLocalTimerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the boost subcomponent. build throws IllegalStateException until a non-null
     * fragment has been seeded.
     */
    private final class BoostSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeBoostSubscriptionFragmentInjector
            .BoostSubscriptionFragmentSubcomponent.Builder {
      private BoostSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeBoostSubscriptionFragmentInjector
              .BoostSubscriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BoostSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new BoostSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BoostSubscriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SelectedWomenSubscriptionFragment. Its presenter also needs random users,
     * and the fragment gets no like timer.
     */
    private final class SelectedWomenSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeSelectedWomenFragmentInjector
            .SelectedWomenSubscriptionFragmentSubcomponent {
      private SelectedWomenSubscriptionFragmentSubcomponentImpl(
          SelectedWomenSubscriptionFragmentSubcomponentBuilder builder) {}

      /**
       * The random-users interactor takes the job scheduler, then the UI scheduler, then the
       * random-users provider from the application component.
       */
      private GetRandomUsersInteractor getGetRandomUsersInteractor() {
        return new GetRandomUsersInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providesRandomUsersProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private SelectedWomenSubscriptionPresenter getSelectedWomenSubscriptionPresenter() {
        // The random-users interactor comes first here, ahead of the auth and purchase
        // interactors. The order follows this presenter's constructor.
        return new SelectedWomenSubscriptionPresenter(getGetRandomUsersInteractor(),
            getGetLocalAuthInteractor(), getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SelectedWomenSubscriptionFragment fragment) {
        injectSelectedWomenSubscriptionFragment(fragment);
      }

      /**
       * Only BaseFragment and BaseSubscriptionFragment fields are filled. This fragment has no
       * members injector of its own in this graph.
       */
      private SelectedWomenSubscriptionFragment injectSelectedWomenSubscriptionFragment(
          SelectedWomenSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(
            instance, getSelectedWomenSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the selected-women subcomponent. A null seed is rejected at once, and a missing
     * seed is rejected at build.
     */
    private final class SelectedWomenSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeSelectedWomenFragmentInjector
            .SelectedWomenSubscriptionFragmentSubcomponent.Builder {
      private SelectedWomenSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSelectedWomenFragmentInjector
              .SelectedWomenSubscriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SelectedWomenSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectedWomenSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectedWomenSubscriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for TinderSubscriptionFragment. It is wired like the boost and swipe fragments,
     * including the like timer.
     */
    private final class TinderSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeTinderFragmentInjector
            .TinderSubscriptionFragmentSubcomponent {
      private TinderSubscriptionFragmentSubcomponentImpl(
          TinderSubscriptionFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * A new presenter per injection. Its interactors are not shared with other fragments.
       */
      private TinderSubscriptionPresenter getTinderSubscriptionPresenter() {
        return new TinderSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(), provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(TinderSubscriptionFragment fragment) {
        injectTinderSubscriptionFragment(fragment);
      }

      /**
       * Fields are filled from BaseFragment down to the tinder fragment's own timer.
       */
      private TinderSubscriptionFragment injectTinderSubscriptionFragment(
          TinderSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getTinderSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        TinderSubscriptionFragment_MembersInjector.injectLocalTimer(
            instance, limitLikeLocalTimerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the tinder subcomponent. It keeps the fragment only long enough for build to
     * check that one was set.
     */
    private final class TinderSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeTinderFragmentInjector
            .TinderSubscriptionFragmentSubcomponent.Builder {
      private TinderSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeTinderFragmentInjector
              .TinderSubscriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TinderSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new TinderSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TinderSubscriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for PromoChatSubscriptionFragment. It gets the base subscription fields but no
     * like timer.
     */
    private final class PromoChatSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributePromoFragmentInjector
            .PromoChatSubscriptionFragmentSubcomponent {
      private PromoChatSubscriptionFragmentSubcomponentImpl(
          PromoChatSubscriptionFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * A new presenter per injection, built from the auth and purchase interactors, the
       * activity's billing manager and analytics.
       */
      private PromoChatSubscriptionPresenter getPromoChatSubscriptionPresenter() {
        return new PromoChatSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(), provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(PromoChatSubscriptionFragment fragment) {
        injectPromoChatSubscriptionFragment(fragment);
      }

      /**
       * Only the two base classes' fields are filled. No subclass injector runs for this fragment.
       */
      private PromoChatSubscriptionFragment injectPromoChatSubscriptionFragment(
          PromoChatSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getPromoChatSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    private final class PromoChatSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributePromoFragmentInjector
            .PromoChatSubscriptionFragmentSubcomponent.Builder {
      private PromoChatSubscriptionFragment seedInstance;
    }
  }
}
