/*
 * Six fragments get Dagger Android injectors, each in its own FragmentScope subcomponent, and
 * SprintActivity is aliased as SprintRouter so that injected code asking for the router receives
 * the hosting activity.
 */
package com.welvonor.android.presentation.di.sprint

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity
import com.welvonor.android.presentation.ui.fragments.coming_soon.ComingSoonFragment
import com.welvonor.android.presentation.ui.fragments.sprint.action.SprintActionFragment
import com.welvonor.android.presentation.ui.fragments.sprint.counting.SprintCountingFragment
import com.welvonor.android.presentation.ui.fragments.sprint.results.SprintResultsFragment
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyFragment
import com.welvonor.android.presentation.ui.fragments.sprint_tutorial.SprintTutorialFragment
import com.welvonor.android.presentation.ui.routing.SprintRouter

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SprintModule {

    /**
     * Scoped objects in each generated subcomponent last for one fragment instance and are not
     * shared between the sprint fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSprintTutorialFragmentInjector(): SprintTutorialFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeComingSoonFragmentInjector(): ComingSoonFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSprintReadyFragmentInjector(): SprintReadyFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSprintCountingFragmentInjector(): SprintCountingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSprintActionFragmentInjector(): SprintActionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSprintResultsFragmentInjector(): SprintResultsFragment

  /**
   * Unlike the router binding in SplashModule, this one carries no scope; the alias delegates to
   * whatever binding supplies SprintActivity, so no new object is constructed on each request.
   */
  @Binds
  abstract fun bindRouter(activity: SprintActivity): SprintRouter

}
