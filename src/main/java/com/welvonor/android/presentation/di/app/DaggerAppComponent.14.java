package com.welvonor.android.presentation.di.app;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChooseSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeFindPartnerFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeInfoFindPartnerFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributePromoFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSpecialOfferFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSubscriptionSelectFragmentInjector;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.find_partner_suscription.FindPartnerSubscriptionFragment;
import com.vallenix.android.presentation.subscription.find_partner_suscription.FindPartnerSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.info_subscription.InfoSubscriptionFragment;
import com.vallenix.android.presentation.subscription.info_subscription.InfoSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.promo_chat.PromoChatSubscriptionFragment;
import com.vallenix.android.presentation.subscription.select_subscription.SelectSubscriptionFragment;
import com.vallenix.android.presentation.subscription.select_subscription.SelectSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferFragment;
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferPresenter;
import com.vallenix.android.presentation.subscription.special_offer.valentines.SpecialOfferValentinesFragment;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * App-level component. Nested activity and fragment subcomponents read its providers through
 * DaggerAppComponent.this. Nothing in this class caches what get() returns, so whether two calls
 * yield the same object is decided by each provider.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthProvider> provideAuthProvider;

  private Provider<PurchaseProvider> providePurchaseProvider;

  private Provider<UserAvatarProvider> provideUserAvatartProvider;

  /**
   * Both scheduler providers have the same type. The compiler cannot tell them apart at a call
   * site, so passing one where the other belongs still builds.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<CommunicationListener> communicationListenerProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  /**
   * Activity-level subcomponent. Its nested fragment subcomponents use its own bindings (the
   * billing manager and the activity itself) alongside the app-level providers of the outer
   * component.
   */
  private final class SubscriptionActivitySubcomponentImpl implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    /**
     * The billing manager is bound at activity level rather than app level. Every fragment
     * subcomponent below reads it from this one provider through
     * SubscriptionActivitySubcomponentImpl.this.
     */
    private Provider<BillingManager> provideBillingMamangerProvider;

    /**
     * The owning activity; each fragment below receives it as its router.
     */
    private SubscriptionActivity seedInstance;

    /**
     * seedInstance must be called with the fragment before build(), or build() throws.
     */
    private final class SelectSubscriptionFragmentSubcomponentBuilder extends SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent.Builder {
      private SelectSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent build() {
        // Without a seeded fragment, build() fails at once with IllegalStateException naming the
        // fragment class, instead of returning a subcomponent with no target.
        if (seedInstance == null) {
          throw new IllegalStateException(SelectSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectSubscriptionFragment seedInstance) {
        // A null argument is rejected here with NullPointerException. The check in build()
        // therefore only catches a seedInstance call that never happened.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * The constructor keeps nothing from the builder; the fragment is handed over again through
     * inject().
     */
    private final class SelectSubscriptionFragmentSubcomponentImpl implements SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent {
      private SelectSubscriptionFragmentSubcomponentImpl(SelectSubscriptionFragmentSubcomponentBuilder builder) {
      }

      /**
       * Each call creates a new presenter and new interactors, so every injected fragment gets its
       * own presenter. Billing comes from the activity level and analytics from the app level.
       */
      private SelectSubscriptionPresenter getSelectSubscriptionPresenter() {
        return new SelectSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // Arguments are positional: job scheduler, UI scheduler, purchase provider, avatar
        // provider. Because both schedulers share a type, reordering them still compiles.
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(SelectSubscriptionFragment fragment) {
        injectSelectSubscriptionFragment(fragment);
      }

      /**
       * Sets the base fragment members first, then the subscription-base members, and returns the
       * same instance it was given.
       */
      private SelectSubscriptionFragment injectSelectSubscriptionFragment(
          SelectSubscriptionFragment instance) {
        // The presenter is built on this call only, not shared with other fragments.
        BaseFragment_MembersInjector.injectPresenter(instance, getSelectSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // The router is the activity that owns this subcomponent, so navigation from the fragment
        // goes through that SubscriptionActivity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        // This is a second get() on the billing provider, separate from the one in the presenter.
        // Whether fragment and presenter hold the same manager depends on that provider's scope.
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same rules as the select-subscription builder: a non-null fragment must be seeded before
     * build().
     */
    private final class FindPartnerSubscriptionFragmentSubcomponentBuilder extends SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder {
      private FindPartnerSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FindPartnerSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new FindPartnerSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FindPartnerSubscriptionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Same wiring as the select-subscription subcomponent, with FindPartnerSubscriptionPresenter
     * as the presenter type.
     */
    private final class FindPartnerSubscriptionFragmentSubcomponentImpl implements SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent {
      private FindPartnerSubscriptionFragmentSubcomponentImpl(FindPartnerSubscriptionFragmentSubcomponentBuilder builder) {
      }

      /**
       * New presenter and interactors on every call.
       */
      private FindPartnerSubscriptionPresenter getFindPartnerSubscriptionPresenter() {
        return new FindPartnerSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(FindPartnerSubscriptionFragment fragment) {
        injectFindPartnerSubscriptionFragment(fragment);
      }

      private FindPartnerSubscriptionFragment injectFindPartnerSubscriptionFragment(
          FindPartnerSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getFindPartnerSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // Router is the owning activity, as for the other subscription fragments.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * A non-null fragment must be seeded before build(); a null seed throws NullPointerException,
     * and a missing seed throws IllegalStateException.
     */
    private final class InfoSubscriptionFragmentSubcomponentBuilder extends SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent.Builder {
      private InfoSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InfoSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new InfoSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InfoSubscriptionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Same wiring as the select-subscription subcomponent, with InfoSubscriptionPresenter as the
     * presenter type.
     */
    private final class InfoSubscriptionFragmentSubcomponentImpl implements SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent {
      private InfoSubscriptionFragmentSubcomponentImpl(InfoSubscriptionFragmentSubcomponentBuilder builder) {
      }

      /**
       * New presenter and interactors on every call.
       */
      private InfoSubscriptionPresenter getInfoSubscriptionPresenter() {
        return new InfoSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(InfoSubscriptionFragment fragment) {
        injectInfoSubscriptionFragment(fragment);
      }

      private InfoSubscriptionFragment injectInfoSubscriptionFragment(InfoSubscriptionFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getInfoSubscriptionPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // Router is the owning activity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * A non-null fragment must be seeded before build().
     */
    private final class SpecialOfferFragmentSubcomponentBuilder extends SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent.Builder {
      private SpecialOfferFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialOfferFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialOfferFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialOfferFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Same wiring as the select-subscription subcomponent, with SpecialOfferPresenter as the
     * presenter type.
     */
    private final class SpecialOfferFragmentSubcomponentImpl implements SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent {
      private SpecialOfferFragmentSubcomponentImpl(SpecialOfferFragmentSubcomponentBuilder builder) {
      }

      /**
       * New presenter and interactors on every call.
       */
      private SpecialOfferPresenter getSpecialOfferPresenter() {
        return new SpecialOfferPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(SpecialOfferFragment fragment) {
        injectSpecialOfferFragment(fragment);
      }

      private SpecialOfferFragment injectSpecialOfferFragment(SpecialOfferFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getSpecialOfferPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // Router is the owning activity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * A non-null fragment must be seeded before build().
     */
    private final class SpecialOfferValentinesFragmentSubcomponentBuilder extends SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent.Builder {
      private SpecialOfferValentinesFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialOfferValentinesFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialOfferValentinesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialOfferValentinesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Has the same dependencies as the special-offer subcomponent but builds its own copies, so
     * the two fragments never share a presenter through this code.
     */
    private final class SpecialOfferValentinesFragmentSubcomponentImpl implements SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent {
      private SpecialOfferValentinesFragmentSubcomponentImpl(SpecialOfferValentinesFragmentSubcomponentBuilder builder) {
      }

      /**
       * The valentines fragment uses SpecialOfferPresenter too; no separate presenter type is
       * bound for it.
       */
      private SpecialOfferPresenter getSpecialOfferPresenter() {
        return new SpecialOfferPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(SpecialOfferValentinesFragment fragment) {
        injectSpecialOfferValentinesFragment(fragment);
      }

      private SpecialOfferValentinesFragment injectSpecialOfferValentinesFragment(
          SpecialOfferValentinesFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getSpecialOfferPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // Router is the owning activity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the other builders: a null seed throws NullPointerException, and
     * build() without a seed throws IllegalStateException naming the fragment class.
     */
    private final class PromoChatSubscriptionFragmentSubcomponentBuilder extends SubscriptionModule_ContributePromoFragmentInjector.PromoChatSubscriptionFragmentSubcomponent.Builder {
      private PromoChatSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributePromoFragmentInjector.PromoChatSubscriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PromoChatSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new PromoChatSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PromoChatSubscriptionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Declares no providers or getters of its own and keeps nothing from its builder.
     */
    private final class ChooseSubscriptionFragmentSubcomponentImpl implements SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent {
      private ChooseSubscriptionFragmentSubcomponentImpl(ChooseSubscriptionFragmentSubcomponentBuilder builder) {
      }
    }
  }
}
