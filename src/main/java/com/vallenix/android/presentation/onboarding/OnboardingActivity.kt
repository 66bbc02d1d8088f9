/*
 * Hosts the onboarding flow, acts as its router and keeps the user from leaving until a step
 * allows it. When started with the moderation extra, it shows only the main-photo moderation
 * screen and may close at once. Otherwise it records itself as the current activity in
 * progressPrefs and, on a fresh start, lets the funnel manager restore the saved step. The routes
 * that end onboarding set the mustFinish flag, because finish() refuses to close while the flag is
 * false.
 */
package com.vallenix.android.presentation.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.R
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.common.BaseActivity
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.login.LoginActivity
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationPresenter
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.vallenix.android.presentation.utils.communication.Communicator
import com.vallenix.android.presentation.utils.extension.ViewsUtils
import com.vallenix.android.presentation.utils.extension.vibrate
import javax.inject.Inject

class OnboardingActivity : BaseActivity(), OnboardingRouter {

    /**
     * The gate read by finish(). While it is false, a close request shows a hint and vibrates
     * instead of closing.
     */
    private var mustFinish = false

    @Inject lateinit var communicator: Communicator
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var onboardingFunnelManager: OnboardingFunnelManager

    override fun layoutId() = R.layout.activity_onboarding

    override fun initViews(savedInstanceState: Bundle?) {

        val isModerate = intent.getBooleanExtra(MODERATE, false)
        if (isModerate) {
            mustFinish = true
            val fragment: BaseFragment<AddMainPhotoModerationPresenter> = AddMainPhotoModerationFragment.newInstance(false)
            val container = findViewById<FrameLayout>(R.id.container)
            showFragment(fragment, container, false, true)
        } else {
            progressPrefs.currentActivity = javaClass.name
            // This is skipped on recreation, when saved state is present, so the restored step is
            // not added a second time.
            if (savedInstanceState == null) {
                onboardingFunnelManager.restoreProgressFragment(progressPrefs, intent)
            }
        }
    }

    override fun startSubscriptionActivity(kasha: Kasha?) {
        // A null kasha does nothing: the subscription screen is not opened and the activity stays.
        kasha?.run {
            val intent = Intent(this@OnboardingActivity, SubscriptionActivity::class.java)
            intent.putExtra("kasha", this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                startActivity(intent, null)
            } else {
                startActivity(intent)
            }
            // The flag is set before finish(), so the override lets the activity close.
            mustFinish = true
            finish()
        }
    }

    override fun sendData(it: Auth) {
        analytics.sendEvent("onboarding_complete")
        mustFinish = true
        // This does not close the activity itself; it only permits a later finish() to succeed.
        communicator.send(it, "com.android.ace.ACTION_USER_LOGIN")
    }

    override fun startClearLogin() = LoginActivity.startClear(this)

    // Leaving is blocked until the onboarding allows it; a hint is shown instead.
    override fun finish() {
        // For example, a back press that reaches finish() before any step sets the flag only shows
        // the snackbar.
        if (mustFinish) {
            super.finish()
        } else {
            ViewsUtils.snack(findViewById(android.R.id.content), getString(R.string.onboarding_quit_error))
            vibrate()
        }
    }

    override fun setMustFinish(mustFinish: Boolean) {
        this.mustFinish = mustFinish
    }

    companion object {
        const val USER_URL = "user_url"
        const val ADD_PHOTO_SHOW = "add_photo_show"
        const val MODERATE = "moderate"

        /**
         * Opens the moderation variant, which initViews marks as allowed to close at any time.
         */
        fun startInstanceProfile(context: Context) {
            val intent = Intent(context, OnboardingActivity::class.java)
            intent.putExtra(MODERATE, true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, null)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun finishWithResult(result: Int) {
        // The flag goes first because finish() checks it; the result code is stored before closing
        // so the caller receives it.
        setMustFinish(true)
        setResult(result)
        finish()
    }
}
