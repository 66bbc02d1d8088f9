package com.welvonor.android.presentation.di.app;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.common.BaseActivity_MembersInjector;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecial2FragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecialFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsStFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsStSpecialFragmentInjector;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.SubscriptionActivity_MembersInjector;
import com.vallenix.android.presentation.subscription.SubscriptionFactory;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionBadgeFragment;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionBadgeFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment2;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment2_MembersInjector;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer;
import com.vallenix.android.presentation.subscription.coins_st.CoinsStFullFragment;
import com.vallenix.android.presentation.subscription.coins_st.CoinsStFullPresenter;
import com.vallenix.android.presentation.subscription.coins_st.special.CoinsStSpecialFragment;
import com.vallenix.android.presentation.subscription.coins_st.special.CoinsStSpecialPresenter;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.util.CoinsScreenTimer;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.communication.Communicator;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root component that holds the application-wide providers. The nested subcomponents below are
 * inner classes, so they read these fields directly rather than receiving them as arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Communicator> providesCommunicatorProvider;

  private Provider<CommunicationListener> communicationListenerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<CoinsScreenTimer> coinsScreenTimerProvider;

  private Provider<AuthProvider> provideAuthProvider;

  private Provider<UserAvatarProvider> provideUserAvatartProvider;

  private Provider<PurchaseProvider> providePurchaseProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<AnimSpecialTimer> animSpecialTimerProvider;

  /**
   * Subscription activity subcomponent. Fragment subcomponents are nested inside it, so each one
   * only exists within an activity subcomponent instance and can reach that activity's bindings.
   */
  private final class SubscriptionActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    /**
     * The SubscriptionActivity this subcomponent serves. The nested fragment subcomponents have no
     * seed field of their own, so their injectRouter calls resolve to this activity.
     */
    private SubscriptionActivity seedInstance;

    /**
     * Billing manager provider kept at activity level. Every fragment injected below, and the
     * presenter built for it, draws from this provider instead of a root-level one.
     */
    private Provider<BillingManager> provideBillingMamangerProvider;

    @Override
    public void inject(SubscriptionActivity activity) {
      injectSubscriptionActivity(activity);
    }

    /**
     * Members are set in base-class-first order: BaseActivity fields, then SubscriptionActivity
     * fields. Keep that order so base-class fields are already assigned when subclass fields are
     * set.
     */
    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
      SubscriptionActivity_MembersInjector.injectCommunicator(instance, providesCommunicatorProvider.get());
      SubscriptionActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      SubscriptionActivity_MembersInjector.injectCoinsScreenTimer(instance, coinsScreenTimerProvider.get());
      SubscriptionActivity_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
      // A new SubscriptionFactory is built on every injection, so each activity instance gets its
      // own factory.
      SubscriptionActivity_MembersInjector.injectSubscriptionFactory(instance, new SubscriptionFactory());
      return instance;
    }

    /**
     * Subcomponent for AnimSpecialSubscriptionFragment. It builds the same presenter graph as the
     * other animated-special fragments.
     */
    private final class AnimSpecialSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent {
      private AnimSpecialSubscriptionFragmentSubcomponentImpl(AnimSpecialSubscriptionFragmentSubcomponentBuilder builder) {
      }

      /**
       * Builds a new interactor on every call. Each presenter therefore gets its own instance,
       * which is not shared across fragments.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      /**
       * Builds a new presenter on each call, together with fresh interactors. Only the billing
       * manager and analytics come from providers.
       */
      private AnimSpecialSubscriptionPresenter getAnimSpecialSubscriptionPresenter() {
        return new AnimSpecialSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      @Override
      public void inject(AnimSpecialSubscriptionFragment fragment) {
        injectAnimSpecialSubscriptionFragment(fragment);
      }
    }

    /**
     * Builder that needs the fragment instance to be seeded before build() can be called.
     */
    private final class AnimSpecialSubscriptionFragment2SubcomponentBuilder
        extends SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder {
      private AnimSpecialSubscriptionFragment2 seedInstance;

      @Override
      public SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent build() {
        // Calling build() without seedInstance fails immediately instead of producing a
        // subcomponent with no fragment bound.
        if (seedInstance == null) {
          throw new IllegalStateException(AnimSpecialSubscriptionFragment2.class.getCanonicalName() + " must be set");
        }
        return new AnimSpecialSubscriptionFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnimSpecialSubscriptionFragment2 instance) {
        // A null fragment is rejected when it is seeded, so the null check in build() only catches
        // a seed that was never set.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for AnimSpecialSubscriptionFragment2. Its wiring matches the badge fragment's,
     * including the AnimSpecialTimer.
     */
    private final class AnimSpecialSubscriptionFragment2SubcomponentImpl
        implements SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent {
      private AnimSpecialSubscriptionFragment2SubcomponentImpl(AnimSpecialSubscriptionFragment2SubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      private AnimSpecialSubscriptionPresenter getAnimSpecialSubscriptionPresenter() {
        return new AnimSpecialSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      @Override
      public void inject(AnimSpecialSubscriptionFragment2 fragment) {
        injectAnimSpecialSubscriptionFragment2(fragment);
      }

      /**
       * Fields are assigned from the most general class to the most specific: BaseFragment, then
       * BaseSubscriptionFragment, then the concrete fragment. Keep new injections in that
       * hierarchy order.
       */
      private AnimSpecialSubscriptionFragment2 injectAnimSpecialSubscriptionFragment2(
          AnimSpecialSubscriptionFragment2 instance) {
        // The presenter built here belongs to this fragment alone, because
        // getAnimSpecialSubscriptionPresenter constructs a new one on each call.
        BaseFragment_MembersInjector.injectPresenter(instance, getAnimSpecialSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the hosting SubscriptionActivity taken from the enclosing subcomponent's
        // seed, not the fragment itself.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        // Only the animated-special fragments receive an AnimSpecialTimer. The coins fragments
        // below have no equivalent step.
        AnimSpecialSubscriptionFragment2_MembersInjector.injectAnimSpecialTimer(instance, animSpecialTimerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the badge variant. It enforces the same seed rules as the other fragment
     * builders.
     */
    private final class AnimSpecialSubscriptionBadgeFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder {
      private AnimSpecialSubscriptionBadgeFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AnimSpecialSubscriptionBadgeFragment.class.getCanonicalName() + " must be set");
        }
        return new AnimSpecialSubscriptionBadgeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnimSpecialSubscriptionBadgeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for AnimSpecialSubscriptionBadgeFragment. It uses the same presenter type as
     * the other animated-special fragments.
     */
    private final class AnimSpecialSubscriptionBadgeFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent {
      private AnimSpecialSubscriptionBadgeFragmentSubcomponentImpl(
          AnimSpecialSubscriptionBadgeFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      private AnimSpecialSubscriptionPresenter getAnimSpecialSubscriptionPresenter() {
        return new AnimSpecialSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      @Override
      public void inject(AnimSpecialSubscriptionBadgeFragment fragment) {
        injectAnimSpecialSubscriptionBadgeFragment(fragment);
      }

      private AnimSpecialSubscriptionBadgeFragment injectAnimSpecialSubscriptionBadgeFragment(
          AnimSpecialSubscriptionBadgeFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getAnimSpecialSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router again resolves to the enclosing SubscriptionActivity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        AnimSpecialSubscriptionBadgeFragment_MembersInjector.injectAnimSpecialTimer(instance, animSpecialTimerProvider.get());
        return instance;
      }
    }

    private final class CoinsStFullFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder {
      private CoinsStFullFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsStFullFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsStFullFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsStFullFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for CoinsStFullFragment. Its presenter takes CoinsDataManager in addition to
     * the interactors, billing manager and analytics.
     */
    private final class CoinsStFullFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent {
      private CoinsStFullFragmentSubcomponentImpl(CoinsStFullFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      private CoinsStFullPresenter getCoinsStFullPresenter() {
        // CoinsDataManager is the last constructor argument. It is what separates this presenter's
        // inputs from the animated-special presenter's.
        return new CoinsStFullPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get(), coinsDataManagerProvider.get());
      }

      @Override
      public void inject(CoinsStFullFragment fragment) {
        injectCoinsStFullFragment(fragment);
      }

      /**
       * This injection matches the animated-special fragments except that no timer is set. It
       * stops after the BaseSubscriptionFragment members.
       */
      private CoinsStFullFragment injectCoinsStFullFragment(CoinsStFullFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getCoinsStFullPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the hosting SubscriptionActivity, read from the enclosing subcomponent.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    private final class CoinsStSpecialFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder {
      private CoinsStSpecialFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsStSpecialFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsStSpecialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsStSpecialFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for CoinsStSpecialFragment. Its dependency graph is the same as
     * CoinsStFullFragment's, with its own presenter type.
     */
    private final class CoinsStSpecialFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent {
      private CoinsStSpecialFragmentSubcomponentImpl(CoinsStSpecialFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      private CoinsStSpecialPresenter getCoinsStSpecialPresenter() {
        return new CoinsStSpecialPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get(), coinsDataManagerProvider.get());
      }

      @Override
      public void inject(CoinsStSpecialFragment fragment) {
        injectCoinsStSpecialFragment(fragment);
      }

      private CoinsStSpecialFragment injectCoinsStSpecialFragment(CoinsStSpecialFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getCoinsStSpecialPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router resolves to the enclosing SubscriptionActivity, like the other fragments
        // here.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }
  }
}
