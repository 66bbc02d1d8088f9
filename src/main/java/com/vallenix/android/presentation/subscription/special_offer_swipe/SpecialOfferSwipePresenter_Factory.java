/*
 * Builds SpecialOfferSwipePresenter instances for Dagger from four dependencies: a local-auth
 * interactor, a SendGPInfoInteractor, a billing manager and analytics. A factory object holds the
 * four providers, and its get() hands them to the static provideInstance. provideInstance calls
 * each provider's get() once and passes the results to the presenter constructor. Every get()
 * therefore builds a new presenter; whether the dependencies are shared depends on the providers.
 * create() wraps providers in a factory, while newSpecialOfferSwipePresenter takes ready-made
 * dependencies and skips providers entirely.
 */
package com.vallenix.android.presentation.subscription.special_offer_swipe;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferSwipePresenter_Factory implements Factory<SpecialOfferSwipePresenter> {

    /**
     * Providers are stored, not resolved, so dependencies are only fetched when a presenter is
     * requested.
     */
    private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

    private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

    private final Provider<BillingManager> billingManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    public SpecialOfferSwipePresenter_Factory(
            Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
            Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
            Provider<BillingManager> billingManagerProvider,
            Provider<Analytics> analyticsProvider) {
        this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
        this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SpecialOfferSwipePresenter get() {
        // Nothing is cached here, and each call produces a separate presenter.
        return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
    }

    public static SpecialOfferSwipePresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
        // Argument order must match the presenter constructor: auth interactor, GP info
        // interactor, billing manager, analytics.
        return new SpecialOfferSwipePresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
    }

    public static SpecialOfferSwipePresenter_Factory create(
            Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
            Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
            Provider<BillingManager> billingManagerProvider,
            Provider<Analytics> analyticsProvider) {
        return new SpecialOfferSwipePresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
    }

    public static SpecialOfferSwipePresenter newSpecialOfferSwipePresenter(GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor, BillingManager billingManager, Analytics analytics) {
        return new SpecialOfferSwipePresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
    }
}
