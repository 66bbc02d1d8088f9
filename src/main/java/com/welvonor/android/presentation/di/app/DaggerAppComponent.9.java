package com.welvonor.android.presentation.di.app;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.domain.subscription.purchase.SpecialShown;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecialFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer;
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialPresenter;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment2;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment3;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment4;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * App-wide bindings live in these Provider fields. Nested subcomponents reach them through
 * DaggerAppComponent.this, so each get() resolves against this component and not a per-screen
 * copy.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserAvatarProvider> provideUserAvatartProvider;

  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<AuthProvider> provideAuthProvider;

  private Provider<PurchaseProvider> providePurchaseProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<CommunicationListener> communicationListenerProvider;

  private Provider<AnimSpecialTimer> animSpecialTimerProvider;

  /**
   * Subcomponent for one SubscriptionActivity. Its fragment subcomponents are inner classes so
   * they can read both this activity's seedInstance and billing provider and the outer app-wide
   * providers.
   */
  private final class SubscriptionActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    /**
     * Held at activity level, so every fragment subcomponent created under the same activity draws
     * its BillingManager from this one provider.
     */
    private Provider<BillingManager> provideBillingMamangerProvider;

    /**
     * The activity this subcomponent was built for. It is handed to each fragment as its router,
     * so fragments navigate through their own host activity.
     */
    private SubscriptionActivity seedInstance;

    private final class AnimSpecialSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent {

      /**
       * Fields are set in class order: BaseFragment members first, then BaseSubscriptionFragment
       * members, then the fragment's own. This fragment differs from the coins fragments only by
       * the extra AnimSpecialTimer.
       */
      private AnimSpecialSubscriptionFragment injectAnimSpecialSubscriptionFragment(
          AnimSpecialSubscriptionFragment 
          instance) {
        BaseFragment_MembersInjector.injectPresenter(
            instance, getAnimSpecialSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        // Only this fragment type receives the timer. The coins fragments never get one.
        AnimSpecialSubscriptionFragment_MembersInjector.injectAnimSpecialTimer(
            instance, animSpecialTimerProvider.get());
        return instance;
      }
    }

    /**
     * The shown body only builds a GetLocalAuthInteractor and defines no inject method.
     */
    private final class CoinsSpecialFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent {
      private CoinsSpecialFragmentSubcomponentImpl(CoinsSpecialFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }
    }

    /**
     * Module method numbered 2 maps to CoinsNewSpecialFragment. The numbering stays offset by one
     * for Fragment2 through Fragment4 below, so match names by this pairing when adding a variant.
     */
    private final class CoinsNewSpecialFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent {
      private CoinsNewSpecialFragmentSubcomponentImpl(CoinsNewSpecialFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * Scheduler order is job scheduler first, UI scheduler second. Both have type Scheduler, so
       * swapping them still compiles and only changes which thread the work runs on.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Same scheduler order as SendGPInfoInteractor: job, then UI, then the purchase provider.
       */
      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Every call builds a new presenter with freshly built interactors. Each fragment injection
       * therefore owns its presenter, while billing and analytics come from shared providers.
       */
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      @Override
      public void inject(CoinsNewSpecialFragment fragment) {
        injectCoinsNewSpecialFragment(fragment);
      }

      /**
       * The presenter is built before the other fields are set. Every field is written from this
       * method, and the fragment instance passed in is returned unchanged.
       */
      private CoinsNewSpecialFragment injectCoinsNewSpecialFragment(CoinsNewSpecialFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(
            instance, getCoinsSpecialPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Identical wiring to CoinsNewSpecialFragmentSubcomponentImpl apart from the fragment type. A
     * change to the presenter's dependencies must be repeated in all four coins subcomponents.
     */
    private final class CoinsNewSpecialFragment2SubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent {
      private CoinsNewSpecialFragment2SubcomponentImpl(CoinsNewSpecialFragment2SubcomponentBuilder builder) {}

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

      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Returns a new presenter per call, so CoinsNewSpecialFragment2 never shares presenter state
       * with the other coins fragments.
       */
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      @Override
      public void inject(CoinsNewSpecialFragment2 fragment) {
        injectCoinsNewSpecialFragment2(fragment);
      }

      private CoinsNewSpecialFragment2 injectCoinsNewSpecialFragment2(CoinsNewSpecialFragment2 instance) {
        BaseFragment_MembersInjector.injectPresenter(
            instance, getCoinsSpecialPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same wiring as the other coins subcomponents, keyed to CoinsNewSpecialFragment3 through the
     * module method numbered 4.
     */
    private final class CoinsNewSpecialFragment3SubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent {
      private CoinsNewSpecialFragment3SubcomponentImpl(CoinsNewSpecialFragment3SubcomponentBuilder builder) {}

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

      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Returns a new presenter per call, built from the same dependency set as the other coins
       * variants.
       */
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      @Override
      public void inject(CoinsNewSpecialFragment3 fragment) {
        injectCoinsNewSpecialFragment3(fragment);
      }

      private CoinsNewSpecialFragment3 injectCoinsNewSpecialFragment3(CoinsNewSpecialFragment3 instance) {
        BaseFragment_MembersInjector.injectPresenter(
            instance, getCoinsSpecialPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same wiring as the other coins subcomponents, keyed to CoinsNewSpecialFragment4 through the
     * module method numbered 5.
     */
    private final class CoinsNewSpecialFragment4SubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent {
      private CoinsNewSpecialFragment4SubcomponentImpl(CoinsNewSpecialFragment4SubcomponentBuilder builder) {}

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

      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Returns a new presenter per call. Keep the argument order in step with the other three
       * copies.
       */
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      @Override
      public void inject(CoinsNewSpecialFragment4 fragment) {
        injectCoinsNewSpecialFragment4(fragment);
      }

      private CoinsNewSpecialFragment4 injectCoinsNewSpecialFragment4(CoinsNewSpecialFragment4 instance) {
        BaseFragment_MembersInjector.injectPresenter(
            instance, getCoinsSpecialPresenter());
        BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builders are two-step: seedInstance must be called with the fragment before build. A null
     * fragment fails inside seedInstance, and a builder that was never seeded fails inside build.
     */
    private final class AnimSpecialSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder {
      private AnimSpecialSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent build() {
        // Reached only when seedInstance was never called, because a null argument is already
        // rejected there. The message names the fragment class so the missing call can be found.
        if (seedInstance == null) {
          throw new IllegalStateException(AnimSpecialSubscriptionFragment.class
                .getCanonicalName() + " must be set");
        }
        return new AnimSpecialSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnimSpecialSubscriptionFragment fragment) {
        // checkNotNull throws at once on null, so the failure points at the caller and not at a
        // later injection.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The builder passes itself to the subcomponent constructor. That constructor reads nothing
     * from it, so the seeded fragment serves only as the non-null check in build.
     */
    private final class CoinsNewSpecialFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder {
      private CoinsNewSpecialFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent build() {
        // Thrown when build runs on a builder never given a CoinsNewSpecialFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsNewSpecialFragment
                .class
                .getCanonicalName() + " must be set");
        }
        return new CoinsNewSpecialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsNewSpecialFragment
          fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build rule, for CoinsNewSpecialFragment2.
     */
    private final class CoinsNewSpecialFragment2SubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder {
      private CoinsNewSpecialFragment2 seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent build() {
        // Thrown when build runs on a builder never given a CoinsNewSpecialFragment2.
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsNewSpecialFragment2
                .class
                .getCanonicalName() + " must be set");
        }
        return new CoinsNewSpecialFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsNewSpecialFragment2 fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build rule, for CoinsNewSpecialFragment3.
     */
    private final class CoinsNewSpecialFragment3SubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder {
      private CoinsNewSpecialFragment3 seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent build() {
        // Thrown when build runs on a builder never given a CoinsNewSpecialFragment3.
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsNewSpecialFragment3
                .class
                .getCanonicalName() + " must be set");
        }
        return new CoinsNewSpecialFragment3SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsNewSpecialFragment3 fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same seed-then-build rule, for CoinsNewSpecialFragment4.
     */
    private final class CoinsNewSpecialFragment4SubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder {
      private CoinsNewSpecialFragment4 seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent build() {
        // Thrown when build runs on a builder never given a CoinsNewSpecialFragment4.
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsNewSpecialFragment4
                .class
                .getCanonicalName() + " must be set");
        }
        return new CoinsNewSpecialFragment4SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsNewSpecialFragment4 fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
