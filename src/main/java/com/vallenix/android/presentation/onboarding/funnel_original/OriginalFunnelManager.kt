/*
 * Runs the original onboarding funnel by placing one fragment at a time into the activity's
 * R.id.container frame through OnboardingActivity.showFragment. Each show method builds its
 * fragment with newInstance and always passes false as the third argument. Most of them pass the
 * caller's initial flag as the fourth. restoreProgressFragment reads the saved fragment class name
 * from ProgressPrefs, picks the matching show method and takes any needed arguments from the
 * launching Intent's extras.
 */
package com.vallenix.android.presentation.onboarding.funnel_original

import android.content.Intent
import android.widget.FrameLayout

import com.vallenix.android.R
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoFragment
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizFragment
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultFragment
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs

import java.io.File

class OriginalFunnelManager(val activity: OnboardingActivity) : OnboardingFunnelManager {

    fun showQuizFragment(lookingFor: Gender, initial: Boolean) {
        val fragment = QuizFragment.newInstance(lookingFor)
        activity.showFragment(fragment, activity.findViewById<FrameLayout>(R.id.container), false, initial)
    }

    fun showChooseInterestFragment(initial: Boolean) {
        val fragment = ChooseInterestsFragment.newInstance()
        activity.showFragment(fragment, activity.findViewById<FrameLayout>(R.id.container), false, initial)
    }

    fun showCardSwipeQuizFragment(initial: Boolean) {
        val fragment = CardSwipeQuizFragment.newInstance()
        activity.showFragment(fragment, activity.findViewById<FrameLayout>(R.id.container), false, initial)
    }

    fun showAddPhotoFragment(initial: Boolean) {
        val fragment = AddMainPhotoFragment.newInstance()
        activity.showFragment(fragment, activity.findViewById<FrameLayout>(R.id.container), false, initial)
    }

    /**
     * Passes no fourth argument, so the initial value comes from showFragment's own default or
     * overload.
     */
    fun showSearchResultFragment(userImage: File) {
        val fragment = SearchResultFragment.newInstance(userImage)
        activity.showFragment(fragment, activity.findViewById<FrameLayout>(R.id.container), false)
    }

    /**
     * Always passes true for initial, unlike the File variant; restoreProgressFragment reaches the
     * search result through this overload.
     */
    fun showSearchResultFragment(url: String) {
        val fragment = SearchResultFragment.newInstance(url)
        activity.showFragment(fragment, activity.findViewById<FrameLayout>(R.id.container), false, true)
    }

    /**
     * Every branch passes true as initial, so the restored screen is shown in its initial mode.
     */
    override fun restoreProgressFragment(progressPrefs: ProgressPrefs, intent: Intent) {
        val currentFragment = progressPrefs.currentFragment
        if (currentFragment == QuizFragment::class.java.name) {
            // A missing looking_for extra falls back to Gender.MALE before the cast to Gender.
            showQuizFragment((intent.getSerializableExtra("looking_for") ?: Gender.MALE) as Gender, true)
        } else if (currentFragment == ChooseInterestsFragment::class.java.name) {
            showChooseInterestFragment(true)
        } else if (currentFragment == CardSwipeQuizFragment::class.java.name) {
            showCardSwipeQuizFragment(true)
        } else if (currentFragment == AddPhotoFragment::class.java.name) {
            showAddPhotoFragment(true)
        } else if (currentFragment == SearchResultFragment::class.java.name) {
            // A missing user_url extra becomes an empty string passed to newInstance.
            showSearchResultFragment(intent.getStringExtra("user_url") ?: "")
        } else {
            // Any saved name that matches none of the checks above, including null, restarts at
            // the interests screen.
            showChooseInterestFragment(true)
        }
    }
}
