/*
 * Navigation contract for the sprint flow: it opens a thread, a profile or a subscription, shows
 * sprint actions or results, and switches between the ready and counting screens.
 */
package com.welvonor.android.presentation.ui.routing

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.welvonor.android.data.model.pojo.sprint.UserSprint
import com.welvonor.android.viper.BaseRouter

interface SprintRouter : BaseRouter {

    fun startThread(id: Long)

    fun showSprintActionFragment(userSprint: UserSprint?)

    fun startSubscription(kasha: Kasha)

    fun openProfile(id: Long)

    fun showResults(backStack: Boolean)

    fun back()

    fun setActionRunning(running: Boolean)

    /**
     * Callers that omit animate get an animated transition, since the default is true.
     */
    fun showReadyFragment(animate: Boolean = true)

    fun showCounting(type: Int, animate: Boolean)

}
