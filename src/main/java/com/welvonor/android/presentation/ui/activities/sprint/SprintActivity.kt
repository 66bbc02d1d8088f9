/*
 * Hosts the sprint flow by swapping sprint fragments in one container, and implements SprintRouter
 * so those fragments can navigate. On a fresh start it shows the tutorial once and marks it seen
 * in preferences. Otherwise it shows the ready screen for TYPE_COMMON or the results for any other
 * TYPE; on recreation the fragment manager restores the current fragment instead. Fragments report
 * through setActionRunning whether the action screen is active, and while it is, back opens that
 * fragment's exit dialog instead of leaving.
 */
package com.welvonor.android.presentation.ui.activities.sprint

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.sprint.UserSprint
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.presentation.ui.activities.BaseActivity
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity
import com.welvonor.android.presentation.ui.fragments.sprint.action.SprintActionFragment
import com.welvonor.android.presentation.ui.fragments.sprint.counting.SprintCountingFragment
import com.welvonor.android.presentation.ui.fragments.sprint.results.SprintResultsFragment
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyFragment
import com.welvonor.android.presentation.ui.fragments.sprint_tutorial.SprintTutorialFragment
import com.welvonor.android.presentation.ui.routing.SprintRouter

class SprintActivity : BaseActivity(), SprintRouter {
    private var actionRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sprint)
        // The enter transition is postponed until the initial fragment has been committed below.
        supportPostponeEnterTransition()
        if (savedInstanceState == null) when {
            // The tutorial takes precedence over TYPE, so a first launch with TYPE_RESULT shows
            // the tutorial, not the results.
            !mPreferencesHelper.isSprintInfoShown -> {
                mPreferencesHelper.setSprintInfoShown()
                showSprintTutorialFragment()
            }
            intent.getIntExtra(TYPE, TYPE_COMMON) == TYPE_COMMON -> showReadyFragment(false)
            else -> showResults(false)
        }
        supportStartPostponedEnterTransition()

        // Dismiss the sprint notification
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(230)
    }

    override fun showReadyFragment(animate: Boolean) = showFragment(SprintReadyFragment.newInstance(), false, animate)

    override fun showSprintActionFragment(userSprint: UserSprint?) = showFragment(SprintActionFragment.newInstance(userSprint), false, true)

    /**
     * Counting always animates: animate = true uses the slide set, and false uses fades.
     */
    override fun showCounting(type: Int, animate: Boolean) = showFragment(
        SprintCountingFragment.newInstance(type), false, true,
        if (animate) defaultAnim else intArrayOf(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
    )

    override fun showResults(backStack: Boolean) = showFragment(SprintResultsFragment.newInstance(), backStack, true)

    /**
     * The tutorial goes in without animation and without a back-stack entry.
     */
    private fun showSprintTutorialFragment() = showFragment(SprintTutorialFragment.newInstance(), false)

    private fun showFragment(
        fragment: Fragment, addToBackStack: Boolean = false, animate: Boolean = false,
        animation: IntArray = defaultAnim
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        // The back-stack entry is named after the fragment's class.
        if (addToBackStack) transaction.addToBackStack(fragment::class.java.name)
        if (animate) {
            // The array must hold at least four ids, in this order: enter, exit, pop enter, pop
            // exit.
            transaction.setCustomAnimations(
                animation[0],
                animation[1],
                animation[2],
                animation[3]
            )
        }
        // The class-name tag lets onBackPressed find SprintActionFragment. commitAllowingStateLoss
        // also commits after state has been saved, at the cost of the change not surviving a
        // restore.
        transaction.replace(findViewById<FrameLayout>(R.id.container).id, fragment, fragment::class.java.name)
            .commitAllowingStateLoss()
    }

    override fun startThread(userId: Long) {
        ThreadActivity.newInstance(this, User(userId), "")
    }

    override fun openProfile(userId: Long) {
        FragmentContainerActivity.newInstanceProfile(this, userId, "")
    }

    override fun startSubscription(kasha: Kasha) {
        SubscriptionActivity.startActivity(this, kasha, false)
    }

    /**
     * The getter builds a new array on each access.
     */
    private val defaultAnim: IntArray
        get() = intArrayOf(
            R.anim.enter_from_right, R.anim.exit_to_left,
            R.anim.enter_from_left, R.anim.exit_to_right
        )

    override fun back() {
        onBackPressed()
    }

    override fun setActionRunning(running: Boolean) {
        actionRunning = running
    }

    override fun onBackPressed() {
        // If actionRunning is true but no SprintActionFragment is found under its tag, back does
        // nothing.
        if (!actionRunning) super.onBackPressed()
        else (supportFragmentManager.findFragmentByTag(SprintActionFragment::class.java.name) as? SprintActionFragment)?.showExitDialog()
    }

    companion object {
        const val TYPE = "type"
        const val TYPE_COMMON = 2
        const val TYPE_RESULT = 1

        /**
         * A null context is ignored; the default TYPE_COMMON opens the ready screen, unless the
         * tutorial is still unseen.
         */
        fun start(context: Activity?, type: Int = TYPE_COMMON) {
            if (context != null) {
                val inSprint = Intent(context, SprintActivity::class.java)
                inSprint.putExtra(TYPE, type)
                context.startActivity(
                    inSprint, ActivityOptionsCompat
                        .makeCustomAnimation(context, R.anim.enter_from_right, R.anim.exit_to_right)
                        .toBundle()
                )
            }
        }
    }
}
