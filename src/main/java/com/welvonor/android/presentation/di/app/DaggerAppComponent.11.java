package com.welvonor.android.presentation.di.app;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor;
import com.vallenix.android.domain.subscription.kasha.KashaProvider;
import com.vallenix.android.domain.subscription.purchase.GetFreeCoins;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_CounterSpecialFragmnet;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_NewSpecialFragmnet;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_NewTinderFragmnet;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullFragment;
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullPresenter;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.congrats.CongratsFragment;
import com.vallenix.android.presentation.subscription.congrats.CongratsPresenter;
import com.vallenix.android.presentation.subscription.h_funnel_subscription_2.HFunnelSubscriptionPresenter2;
import com.vallenix.android.presentation.subscription.new_tinder.NewTinderSubscriptionFragment;
import com.vallenix.android.presentation.subscription.new_tinder.NewTinderSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.special_counter.SpecialCounterFragment;
import com.vallenix.android.presentation.subscription.special_counter.SpecialCounterPresenter;
import com.vallenix.android.presentation.subscription.special_new.SpecialNewFragment;
import com.vallenix.android.presentation.subscription.special_new.SpecialNewPresenter;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

// Wires up the app's dependency graph, including the subscription activity's fragment subcomponents.
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields are assigned after construction, but every getter below dereferences them
   * without a null check. They must all be set before any fragment subcomponent builds a
   * presenter, or injection fails with a NullPointerException.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;
  private Provider<Scheduler> provideUISchedulerProvider;
  private Provider<PurchaseProvider> providePurchaseProvider;
  private Provider<UserAvatarProvider> provideUserAvatartProvider;
  private Provider<AuthProvider> provideAuthProvider;
  private Provider<KashaProvider> provideKashaProvider;
  private Provider<CommunicationListener> communicationListenerProvider;
  private Provider<CoinsDataManager> coinsDataManagerProvider;
  private Provider<Analytics> providesAnalyticsProvider;
  private Provider<ProgressPrefs> progressPrefsProvider;

  /**
   * Subcomponent for one SubscriptionActivity. Each nested builder/impl pair below injects one
   * subscription fragment and draws both on this activity's state and on the outer component's
   * providers.
   */
  private final class SubscriptionActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    /**
     * This activity instance, not the fragment, is what every fragment below receives as its
     * router.
     */
    private SubscriptionActivity seedInstance;

    /**
     * Scoped to this activity subcomponent. Presenters and fragments share one BillingManager only
     * if this provider caches its value; each inject calls get() twice.
     */
    private Provider<BillingManager> provideBillingMamangerProvider;

    /**
     * Builders follow a two-step protocol: seedInstance(...) must be called with a non-null
     * fragment before build().
     */
    private final class CongratsFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder {
      private CongratsFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent build() {
        // Guards a build() called without seedInstance. Failing here is clearer than failing later
        // inside injection.
        if (seedInstance == null) {
          throw new IllegalStateException(CongratsFragment.class.getCanonicalName() + " must be set");
        }
        // The impl constructor ignores the builder, so the seeded fragment is used only to pass
        // the check above.
        return new CongratsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CongratsFragment instance) {
        // Null is rejected at seeding time, so a non-null seedInstance in build() means seeding
        // happened.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CongratsFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent {
      private CongratsFragmentSubcomponentImpl(CongratsFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new interactor is built on every call. Nothing in this class caches it between
       * injections.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        // Both Scheduler arguments come from the UI scheduler provider. The parameters share one
        // type, so a change in order or provider still compiles.
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // The job scheduler comes first and the UI scheduler second. The two are the same type, so
        // a swap would still compile and run work on the wrong thread.
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Each injection builds a fresh presenter with fresh interactors. Two injects of the same
       * fragment type never share a presenter through this class.
       */
      private CongratsPresenter getCongratsPresenter() {
        return new CongratsPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(CongratsFragment fragment) {
        injectCongratsFragment(fragment);
      }

      /**
       * Base-class members are set before subscription-specific ones. The method returns the same
       * instance it was given.
       */
      private CongratsFragment injectCongratsFragment(CongratsFragment instance) {
        // The presenter gets its own get() of the analytics and billing providers. The fragment's
        // copies on the following lines match them only if those providers are scoped.
        BaseFragment_MembersInjector.injectPresenter(instance, getCongratsPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // The router is the enclosing subcomponent's activity, not the seeded fragment.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        // Last step, so the listener is in place only after presenter, analytics, prefs, router
        // and billing manager are set.
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same protocol as the congrats builder: seed a non-null SpecialCounterFragment, then build.
     */
    private final class SpecialCounterFragmentSubcomponentBuilder
        extends SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent.Builder {
      private SpecialCounterFragment seedInstance;

      @Override
      public SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialCounterFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialCounterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialCounterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wiring matches the congrats subcomponent except for the presenter type.
     */
    private final class SpecialCounterFragmentSubcomponentImpl
        implements SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent {
      private SpecialCounterFragmentSubcomponentImpl(SpecialCounterFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private SpecialCounterPresenter getSpecialCounterPresenter() {
        return new SpecialCounterPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SpecialCounterFragment fragment) {
        injectSpecialCounterFragment(fragment);
      }

      /**
       * Router again is the activity; the presenter gets separate get() calls from the fragment's
       * own analytics and billing fields.
       */
      private SpecialCounterFragment injectSpecialCounterFragment(SpecialCounterFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getSpecialCounterPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same protocol as the other builders: seed a non-null SpecialNewFragment, then build.
     */
    private final class SpecialNewFragmentSubcomponentBuilder
        extends SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent.Builder {
      private SpecialNewFragment seedInstance;

      @Override
      public SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialNewFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialNewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialNewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wiring matches the congrats subcomponent except for the presenter type.
     */
    private final class SpecialNewFragmentSubcomponentImpl
        implements SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent {
      private SpecialNewFragmentSubcomponentImpl(SpecialNewFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private SpecialNewPresenter getSpecialNewPresenter() {
        return new SpecialNewPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SpecialNewFragment fragment) {
        injectSpecialNewFragment(fragment);
      }

      /**
       * Same member order as the other fragments: base fields first, then router, billing manager
       * and listener.
       */
      private SpecialNewFragment injectSpecialNewFragment(SpecialNewFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getSpecialNewPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same protocol as the other builders: seed a non-null NewTinderSubscriptionFragment, then
     * build.
     */
    private final class NewTinderSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent.Builder {
      private NewTinderSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTinderSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTinderSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTinderSubscriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wiring matches the congrats subcomponent except for the presenter type.
     */
    private final class NewTinderSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent {
      private NewTinderSubscriptionFragmentSubcomponentImpl(NewTinderSubscriptionFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private NewTinderSubscriptionPresenter getNewTinderSubscriptionPresenter() {
        return new NewTinderSubscriptionPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(NewTinderSubscriptionFragment fragment) {
        injectNewTinderSubscriptionFragment(fragment);
      }

      /**
       * Same member order as the other fragments. The router is the enclosing activity.
       */
      private NewTinderSubscriptionFragment injectNewTinderSubscriptionFragment(NewTinderSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getNewTinderSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same protocol as the other builders: seed a non-null CoinsFullFragment, then build.
     */
    private final class CoinsFullFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder {
      private CoinsFullFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsFullFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsFullFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsFullFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Differs from the other fragment subcomponents only in its presenter, which also takes
     * CoinsDataManager and GetFreeCoins.
     */
    private final class CoinsFullFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent {
      private CoinsFullFragmentSubcomponentImpl(CoinsFullFragmentSubcomponentBuilder builder) {
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Takes only the purchase provider and no avatar provider, unlike SendGPInfoInteractor.
       * Schedulers are job first, then UI.
       */
      private GetFreeCoins getGetFreeCoins() {
        return new GetFreeCoins(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Constructor order is auth, GP info, billing, analytics, coins data, free coins. Changing
       * the CoinsFullPresenter signature means changing this call to match.
       */
      private CoinsFullPresenter getCoinsFullPresenter() {
        return new CoinsFullPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            DaggerAppComponent.this.coinsDataManagerProvider.get(),
            getGetFreeCoins());
      }

      @Override
      public void inject(CoinsFullFragment fragment) {
        injectCoinsFullFragment(fragment);
      }

      /**
       * Same member order as the other fragments. The router is the enclosing activity, not this
       * fragment.
       */
      private CoinsFullFragment injectCoinsFullFragment(CoinsFullFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getCoinsFullPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the other presenters, HFunnelSubscriptionPresenter2 takes a GetKashaInteractor as its
     * fifth argument.
     */
    private final class HFunnelSubscriptionFragment2SubcomponentImpl
        implements SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent {
      private HFunnelSubscriptionFragment2SubcomponentImpl(HFunnelSubscriptionFragment2SubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Job scheduler first, then UI scheduler, then the Kasha provider. Both schedulers share a
       * type, so their order is not checked by the compiler.
       */
      private GetKashaInteractor getGetKashaInteractor() {
        return new GetKashaInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideKashaProvider.get());
      }

      private HFunnelSubscriptionPresenter2 getHFunnelSubscriptionPresenter2() {
        return new HFunnelSubscriptionPresenter2(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getGetKashaInteractor());
      }
    }
  }
}
