/*
 * Builds AnimSpecialSubscriptionPresenter objects from four providers: GetLocalAuthInteractor,
 * SendGPInfoInteractor, BillingManager and Analytics. get() delegates to the static
 * provideInstance, which resolves all four providers at that moment and passes the results to the
 * presenter constructor in a fixed order. Nothing is cached, so each get() returns a new
 * presenter. newAnimSpecialSubscriptionPresenter skips providers entirely and takes ready-made
 * dependencies.
 */
package com.vallenix.android.presentation.subscription.anim_special;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AnimSpecialSubscriptionPresenter}.
 */
public final class AnimSpecialSubscriptionPresenter_Factory implements Factory<AnimSpecialSubscriptionPresenter> {
    /**
     * The four provider fields are kept unresolved until get() is called.
     */
    private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

    private final Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider;

    private final Provider<BillingManager> billingManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Stores the providers without calling them. A null provider only fails later, when get()
     * reaches provideInstance.
     */
    public AnimSpecialSubscriptionPresenter_Factory(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
        this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
        this.sendGPInfoInteractorProvider = sendGPInfoInteractorProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Creates a new presenter on every call by going through provideInstance.
     */
    @Override
    public AnimSpecialSubscriptionPresenter get() {
        return provideInstance(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider,
                analyticsProvider);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in parameter order.
     * If one throws, no presenter is built and the later providers are not called.
     */
    public static AnimSpecialSubscriptionPresenter provideInstance(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
        return new AnimSpecialSubscriptionPresenter(getLocalAuthInteractorProvider.get(), sendGPInfoInteractorProvider.get(), billingManagerProvider.get(), analyticsProvider.get());
    }

    /**
     * Static counterpart of the constructor, returning a factory that has not yet built anything.
     */
    public static AnimSpecialSubscriptionPresenter_Factory create(Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider, Provider<SendGPInfoInteractor> sendGPInfoInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<Analytics> analyticsProvider) {
        return new AnimSpecialSubscriptionPresenter_Factory(getLocalAuthInteractorProvider, sendGPInfoInteractorProvider, billingManagerProvider, analyticsProvider);
    }

    /**
     * Takes dependencies that are already built and passes them in the same constructor order as
     * provideInstance, with no provider lookup.
     */
    public static AnimSpecialSubscriptionPresenter newAnimSpecialSubscriptionPresenter(GetLocalAuthInteractor getLocalAuthInteractor, SendGPInfoInteractor sendGPInfoInteractor, BillingManager billingManager, Analytics analytics) {
        return new AnimSpecialSubscriptionPresenter(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics);
    }
}
