/*
 * Runs a private call in one container and is the PrivateCallRouter its fragments navigate
 * through. It reads the request response and the call type from its launching intent and first
 * shows the answer fragment. openVideoCall swaps that fragment for the video fragment. Stacking,
 * popping, closing and opening chats, rating or paywalls from inside the call all land here.
 * Without the response extra the screen finishes at creation, and openVideoCall closes the call;
 * the companion's start puts both extras on the intent.
 */
package com.welvonor.android.presentation.ui.activities.private_call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.presentation.ui.activities.BaseActivity
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptFragment
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment
import com.welvonor.android.presentation.ui.activities.rate.RateActivity
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity

/**
 * A private video call: first the answer screen (accept or decline an incoming call, wait for the
 * other's answer to an outgoing one), then the call itself.
 */
class PrivateCallActivity : BaseActivity(), PrivateCallRouter {

    /**
     * Read from the intent on every access, not cached; null when the extra is missing.
     */
    private val response: PrivateCallRequestResponse?
        get() = intent?.getParcelableExtra(RESPONSE)

    /**
     * A missing extra, or one that is not a PrivateCallType, is treated as INCOMING.
     */
    private val type: PrivateCallType
        get() = intent?.getSerializableExtra(TYPE) as? PrivateCallType ?: PrivateCallType.INCOMING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown, so a waiting or running
        // call does not dim and lock the screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_private_call)
        // finish alone would not stop this method, so the return keeps a fragment from being
        // committed to a finishing activity.
        val callResponse = response ?: run {
            finish()
            return
        }
        // After recreation the fragment manager restores whatever was in the container. Replacing
        // it again would swap a restored video call back to a fresh answer screen.
        if (savedInstanceState == null) {
            changeFragment(CallAcceptFragment.newInstance(callResponse, type))
        }
    }

    override fun openVideoCall() {
        // closeCall returns Unit, so this finishes the screen and returns in one step.
        val callResponse = response ?: return closeCall()
        // replace removes the answer screen with no back-stack entry, so back cannot return to it.
        // commitAllowingStateLoss lets the swap run even after onSaveInstanceState; the swap may
        // then be lost if the activity is restored.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.container, VideoPrivateCallFragment.newInstance(callResponse.user, type), VideoPrivateCallFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun closeCall() {
        finish()
    }

    /**
     * The dialog is tagged with its class's simple name.
     */
    override fun showPopup(dialogFragment: DialogFragment) = dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.simpleName)

    /**
     * A replace without a back-stack entry: the previous screen is dropped, not kept under the new
     * one.
     */
    override fun changeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    override fun stackFragment(fragment: Fragment) = stackFragment(fragment, false)

    override fun stackFragment(stackName: String, fragment: Fragment) = stackFragment(stackName, fragment, false)

    /**
     * The new screen is added over the current one, which stays underneath. The back-stack entry
     * takes stackName, so clearStackByName can later pop back to it. With animation, the fades
     * apply to both the enter/exit and the pop.
     */
    override fun stackFragment(stackName: String?, fragment: Fragment, animation: Boolean) {
        supportFragmentManager.beginTransaction().run {
            if (animation) setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            add(R.id.container, fragment, fragment.javaClass.simpleName)
            addToBackStack(stackName)
            commitAllowingStateLoss()
        }
    }

    override fun stackFragment(fragment: Fragment, animation: Boolean) = stackFragment(null, fragment, animation)

    /**
     * Pops the top screen; with none stacked the call screen closes.
     */
    override fun clearStackFragment() {
        // Popping after the state is saved would throw IllegalStateException. In that case, or
        // with nothing stacked, the whole call closes instead.
        if (supportFragmentManager.backStackEntryCount > 0 && !supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStack()
        } else {
            closeCall()
        }
    }

    /**
     * POP_BACK_STACK_INCLUSIVE also pops the entry named name, not only the entries above it.
     */
    override fun clearStackByName(name: String) = supportFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    override fun openThread(user: User?, pageViewContext: String) = ThreadActivity.newInstance(this, user, pageViewContext)

    override fun openThreadRequest(user: User?, ctx: String) = ThreadActivity.newInstanceWithPurchase(this, user, ctx)

    override fun openRateUs(type: String) = RateActivity.start(this, type)

    override fun startSubscription(kasha: Kasha) = SubscriptionActivity.startActivity(this, kasha, false)

    /**
     * A null kasha starts nothing.
     */
    override fun startSubscriptionTransparent(kasha: Kasha?, fullScreen: Boolean) {
        kasha?.let { SubscriptionActivity.startActivityTransparent(this, it, false, fullScreen) }
    }

    /**
     * Both are needed: the result returns to fragment under reqCode. With either one null, no
     * screen opens.
     */
    override fun startSubscriptionResultTransparent(fragment: Fragment?, reqCode: Int, kasha: Kasha?, fullScreen: Boolean) {
        if (fragment != null && kasha != null) {
            SubscriptionActivity.startActivityCoinsForResult(fragment, reqCode, kasha, false, fullScreen)
        }
    }

    companion object {
        private const val RESPONSE = "private_call_response"
        private const val TYPE = "private_call_type"

        @JvmStatic
        fun start(context: Context, privateCallRequestResponse: PrivateCallRequestResponse, privateCallType: PrivateCallType) {
            context.startActivity(Intent(context, PrivateCallActivity::class.java).apply {
                putExtra(RESPONSE, privateCallRequestResponse)
                putExtra(TYPE, privateCallType)
                // Starting an activity from a context that is not an Activity, such as a service
                // or the application, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
