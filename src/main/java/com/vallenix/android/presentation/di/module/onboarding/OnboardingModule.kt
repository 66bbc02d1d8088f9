/*
 * Registers the onboarding screens with dagger.android. Each contribute method yields a
 * @FragmentScope subcomponent for one fragment class, and OnboardingRouter is bound to the
 * OnboardingActivity. The component installing this module becomes the parent of all these
 * fragment subcomponents, so any binding it holds is visible to them. No fragment here adds
 * modules of its own.
 */
package com.vallenix.android.presentation.di.module.onboarding

import com.vallenix.android.presentation.di.scopes.FragmentScope
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.onboarding.OnboardingRouter
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoFragment
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoFragment
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoFragment
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizFragment
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including OnboardingFunnelModule places its bindings in the same component as this module's.
 * Every fragment subcomponent below can then reach them.
 */
@Module(includes = [OnboardingFunnelModule::class])
abstract class OnboardingModule {

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeAddPhotoFragmentInjector(): AddPhotoFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeAddMainPhotoFragmentInjector(): AddMainPhotoFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeAddMainPhotoModerationFragmentInjector(): AddMainPhotoModerationFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeQuizFragmentInjector(): QuizFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeSearchResultFragmentInjector(): SearchResultFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeChooseInterestsFragmentInjector(): ChooseInterestsFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeCardSwipeQuizFragmentInjector(): CardSwipeQuizFragment

    /**
     * Injection looks up the exact runtime class of the fragment. HFunnelQuizFragment and
     * QuizFragment each need their own entry, and a subclass would not pick up its parent's entry.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeHFunnelLocationFragment(): HFunnelLocationFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeHFunnelQuizFragment(): HFunnelQuizFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeHFunnelSearchResultFragment(): HFunnelSearchResultFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributePickerHostInfoFragment(): PickerInfoFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeHostInfoFragment(): HostInfoFragment

    @Binds
    abstract fun provideLoginRouter(activity: OnboardingActivity): OnboardingRouter

}
