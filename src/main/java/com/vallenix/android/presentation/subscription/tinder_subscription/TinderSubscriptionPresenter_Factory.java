/*
 * Builds the subscription presenter for Dagger from four dependencies: a local-auth interactor, a
 * SendGPInfoInteractor, a billing manager and analytics. An instance of this factory keeps the
 * four providers and forwards them from get() to the static provideInstance. provideInstance pulls
 * one value from each provider and calls the presenter constructor with them. A fresh presenter
 * results from each get(), and any sharing of dependencies is decided by the providers themselves.
 * create() is the static way to obtain a factory, and newTinderSubscriptionPresenter builds a
 * presenter directly from already resolved objects.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TinderSubscriptionPresenter_Factory implements Factory<TinderSubscriptionPresenter> {

    /**
     * Holding providers delays resolving each dependency until a presenter is actually built.
     */
    private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

    private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

    private final Provider<BillingManager> billingManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    public TinderSubscriptionPresenter_Factory(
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
    public TinderSubscriptionPresenter get() {
        // There is no caching, so two calls return two distinct presenters.
        return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
    }

    public static TinderSubscriptionPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
        // Values are passed in the constructor's order: auth interactor, GP info interactor,
        // billing manager, analytics.
        return new TinderSubscriptionPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
    }

    public static TinderSubscriptionPresenter_Factory create(
            Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
            Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider,
            Provider<BillingManager> billingManagerProvider,
            Provider<Analytics> analyticsProvider) {
        return new TinderSubscriptionPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
    }

    public static TinderSubscriptionPresenter newTinderSubscriptionPresenter(GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor, BillingManager billingManager, Analytics analytics) {
        return new TinderSubscriptionPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
    }
}
