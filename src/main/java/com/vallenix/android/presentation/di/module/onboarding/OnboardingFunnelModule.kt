/*
 * Dagger module for the onboarding activity's scope. Each of the three funnel managers is built
 * from the activity and kept once per activity. OnboardingFunnelManager is bound to the manager
 * that matches FunnelsManager's current funnel.
 */
package com.vallenix.android.presentation.di.module.onboarding

import com.vallenix.android.presentation.di.scopes.ActivityScope
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager
import com.vallenix.android.presentation.utils.funnels.FunnelType
import com.vallenix.android.presentation.utils.funnels.FunnelsManager

import dagger.Module
import dagger.Provides

/**
 * The three funnels' managers of one onboarding activity, and the one its steps follow: the
 * funnel the user signed up through.
 */
@Module
class OnboardingFunnelModule {

    /**
     * Scoped to the activity, so the manager picked below and this one are the same instance.
     */
    @ActivityScope
    @Provides
    fun provideOriginalFunnelManager(activity: OnboardingActivity): OriginalFunnelManager = OriginalFunnelManager(activity)

    @ActivityScope
    @Provides
    fun provideHilyFunnelManager(activity: OnboardingActivity): HFunnelManager = HFunnelManager(activity)

    @ActivityScope
    @Provides
    fun provideHostInfoFunnelManager(activity: OnboardingActivity): HostFunnelManager = HostFunnelManager(activity)

    /**
     * The when covers every FunnelType without an else, so a new funnel type will not compile
     * until it gets a branch here. Dagger builds all three managers as parameters, even though
     * only one is returned.
     */
    @ActivityScope
    @Provides
    fun provideOnboardingFunnelManager(
        originalFunnelManager: OriginalFunnelManager,
        hFunnelManager: HFunnelManager,
        hostFunnelManager: HostFunnelManager,
        funnelsManager: FunnelsManager
    ): OnboardingFunnelManager = when (funnelsManager.currentFunnel) {
        FunnelType.ORIGINAL -> originalFunnelManager
        FunnelType.H -> hFunnelManager
        FunnelType.HOST -> hostFunnelManager
    }
}
