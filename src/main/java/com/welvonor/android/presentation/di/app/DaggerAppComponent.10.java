package com.welvonor.android.presentation.di.app;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.subscription.purchase.GetFreeCoins;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.domain.subscription.purchase.SpecialShown;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsNotFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsCoinsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullPresenter;
import com.vallenix.android.presentation.subscription.coins_not_enough.CoinsNotEnoughFragment;
import com.vallenix.android.presentation.subscription.coins_not_enough.CoinsNotEnoughPresenter;
import com.vallenix.android.presentation.subscription.coins_not_full.CoinsNotFullFragment;
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialFragment;
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialPresenter;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.congrats_coins.CoinCongratsPresenter;
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsFragment;
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsNotFullFragment;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root of the object graph. Its fields hold the app-wide providers. Every fragment subcomponent
 * below reads them through DaggerAppComponent.this, so the nested classes must stay inner
 * (non-static) classes to reach them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthProvider> provideAuthProvider;

  /**
   * This provider and the one below both yield a Scheduler and differ only by field. Swapping them
   * at a call site still compiles, so check argument order against each constructor by hand.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<UserAvatarProvider> provideUserAvatartProvider;

  private Provider<PurchaseProvider> providePurchaseProvider;

  private Provider<CommunicationListener> communicationListenerProvider;

  /**
   * Subcomponent for a single SubscriptionActivity. Its fragment subcomponents take the billing
   * manager and the router from here, and everything else from the app component.
   */
  private final class SubscriptionActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionActivityInjector
          .SubscriptionActivitySubcomponent {
    /**
     * The activity this subcomponent belongs to. It is handed to every fragment as its router, so
     * a fragment always routes through the activity that owns it.
     */
    private SubscriptionActivity seedInstance;

    /**
     * Activity-level billing manager. Fragments and their presenters reach it through
     * SubscriptionActivitySubcomponentImpl.this, never through the app component.
     */
    private Provider<BillingManager> provideBillingMamangerProvider;

    private final class CoinsFullFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsFullFragmentInjector
            .CoinsFullFragmentSubcomponent {
      private CoinsFullFragmentSubcomponentImpl(CoinsFullFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }
    }

    /**
     * Builder for the CoinsNotFullFragment subcomponent. Call seedInstance with a non-null
     * fragment before build, or build throws.
     */
    private final class CoinsNotFullFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent
            .Builder {
      private CoinsNotFullFragment seedInstance;

      @Override
      public void seedInstance(CoinsNotFullFragment instance) {
        // Null is rejected here with a NullPointerException, so the failure points at the caller
        // rather than surfacing later in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent
          build() {
        // Catches build() called without seedInstance. The message is the fragment's canonical
        // class name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(
              CoinsNotFullFragment.class.getCanonicalName() + " must be set");
        }
        // The subcomponent does not read the stored fragment. The instance to fill is passed again
        // through inject.
        return new CoinsNotFullFragmentSubcomponentImpl(this);
      }
    }

    private final class CoinsNotFullFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsNotFullFragmentInjector
            .CoinsNotFullFragmentSubcomponent {
      /**
       * The builder parameter is accepted but nothing is read from it. The builder only guarantees
       * that seedInstance was checked first.
       */
      private CoinsNotFullFragmentSubcomponentImpl(CoinsNotFullFragmentSubcomponentBuilder builder) {}

      /**
       * Each call constructs a new interactor with nothing cached at this level, so two calls give
       * two distinct objects sharing only what the providers return.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * Each call builds a new presenter with fresh interactors inside it. Only provider-supplied
       * values can be shared between presenters, and whether they are depends on how those
       * providers are scoped.
       */
      private CoinsFullPresenter getCoinsFullPresenter() {
        return new CoinsFullPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            DaggerAppComponent.this.coinsDataManagerProvider.get(),
            getGetFreeCoins());
      }

      /**
       * Job scheduler first, UI scheduler second. GetFreeCoins and SpecialShown take the same
       * order.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Takes the same scheduler pair as SendGPInfoInteractor, plus the purchase provider, but not
       * the avatar provider.
       */
      private GetFreeCoins getGetFreeCoins() {
        return new GetFreeCoins(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Entry point required by the subcomponent interface. The helper's return value, the same
       * instance, is dropped.
       */
      @Override
      public void inject(CoinsNotFullFragment instance) {
        injectCoinsNotFullFragment(instance);
      }

      /**
       * Fills the fields declared on BaseFragment first (presenter, analytics, progress prefs),
       * then those on BaseSubscriptionFragment (router, billing manager, communication listener).
       * Returns the instance it was given, not a copy.
       */
      private CoinsNotFullFragment injectCoinsNotFullFragment(CoinsNotFullFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getCoinsFullPresenter());
        // This get() is separate from the one made for the presenter. Fragment and presenter hold
        // the same Analytics object only if this provider hands out one shared instance.
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        // The presenter already received a billing manager from its own get() call. The two are
        // the same object only if the activity's provider returns one shared instance.
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null seedInstance must be set before build, or an
     * IllegalStateException is thrown.
     */
    private final class CoinsNotEnoughFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent
            .Builder {
      private CoinsNotEnoughFragment seedInstance;

      @Override
      public void seedInstance(CoinsNotEnoughFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CoinsNotEnoughFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsNotEnoughFragmentSubcomponentImpl(this);
      }
    }

    private final class CoinsNotEnoughFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector
            .CoinsNotEnoughFragmentSubcomponent {
      private CoinsNotEnoughFragmentSubcomponentImpl(
          CoinsNotEnoughFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * This presenter takes no GetFreeCoins and no fourth interactor, only the two interactors
       * plus billing, analytics and coins data.
       */
      private CoinsNotEnoughPresenter getCoinsNotEnoughPresenter() {
        return new CoinsNotEnoughPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            DaggerAppComponent.this.coinsDataManagerProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(CoinsNotEnoughFragment instance) {
        injectCoinsNotEnoughFragment(instance);
      }

      /**
       * Same injection order and sources as the other fragments in this activity. Only the
       * presenter type differs.
       */
      private CoinsNotEnoughFragment injectCoinsNotEnoughFragment(CoinsNotEnoughFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getCoinsNotEnoughPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the CongratsCoinsFragment subcomponent. It rejects null in seedInstance and a
     * missing seed in build, like the others.
     */
    private final class CongratsCoinsFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent
            .Builder {
      private CongratsCoinsFragment seedInstance;

      @Override
      public void seedInstance(CongratsCoinsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CongratsCoinsFragment.class.getCanonicalName() + " must be set");
        }
        return new CongratsCoinsFragmentSubcomponentImpl(this);
      }
    }

    private final class CongratsCoinsFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCongratsCoinsFragmentInjector
            .CongratsCoinsFragmentSubcomponent {
      private CongratsCoinsFragmentSubcomponentImpl(
          CongratsCoinsFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * Both congrats fragments get a CoinCongratsPresenter wired the same way, but each
       * subcomponent builds its own, so the two fragments never share a presenter.
       */
      private CoinCongratsPresenter getCoinCongratsPresenter() {
        return new CoinCongratsPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(CongratsCoinsFragment instance) {
        injectCongratsCoinsFragment(instance);
      }

      private CongratsCoinsFragment injectCongratsCoinsFragment(CongratsCoinsFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getCoinCongratsPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the CongratsCoinsNotFullFragment subcomponent, under the same non-null seed
     * contract.
     */
    private final class CongratsCoinsNotFullFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector
            .CongratsCoinsNotFullFragmentSubcomponent.Builder {
      private CongratsCoinsNotFullFragment seedInstance;

      @Override
      public void seedInstance(CongratsCoinsNotFullFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector
          .CongratsCoinsNotFullFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CongratsCoinsNotFullFragment.class.getCanonicalName() + " must be set");
        }
        return new CongratsCoinsNotFullFragmentSubcomponentImpl(this);
      }
    }

    private final class CongratsCoinsNotFullFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector
            .CongratsCoinsNotFullFragmentSubcomponent {
      private CongratsCoinsNotFullFragmentSubcomponentImpl(
          CongratsCoinsNotFullFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * Same wiring as in CongratsCoinsFragmentSubcomponentImpl: two interactors, the activity's
       * billing manager and analytics.
       */
      private CoinCongratsPresenter getCoinCongratsPresenter() {
        return new CoinCongratsPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(CongratsCoinsNotFullFragment instance) {
        injectCongratsCoinsNotFullFragment(instance);
      }

      private CongratsCoinsNotFullFragment injectCongratsCoinsNotFullFragment(
          CongratsCoinsNotFullFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getCoinCongratsPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the CoinsSpecialFragment subcomponent, under the same non-null seed contract.
     */
    private final class CoinsSpecialFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector
            .CoinsSpecialFragmentSubcomponent.Builder {
      private CoinsSpecialFragment seedInstance;

      @Override
      public void seedInstance(CoinsSpecialFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector
          .CoinsSpecialFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CoinsSpecialFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsSpecialFragmentSubcomponentImpl(this);
      }
    }

    private final class CoinsSpecialFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector
            .CoinsSpecialFragmentSubcomponent {
      private CoinsSpecialFragmentSubcomponentImpl(
          CoinsSpecialFragmentSubcomponentBuilder builder) {}

      /**
       * A new SpecialShown per presenter. It takes the job and UI schedulers and the purchase
       * provider, in the same order as GetFreeCoins.
       */
      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      // Uses the component-level GetLocalAuthInteractor
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(CoinsSpecialFragment instance) {
        injectCoinsSpecialFragment(instance);
      }

      /**
       * Same injection order as the other fragments. Only the presenter, CoinsSpecialPresenter,
       * differs.
       */
      private CoinsSpecialFragment injectCoinsSpecialFragment(CoinsSpecialFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getCoinsSpecialPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }
  }
}
