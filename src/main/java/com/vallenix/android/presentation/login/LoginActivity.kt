/*
 * Runs the login and sign-up flow as one activity that swaps fragments into its container and
 * serves as their router. Fragments call the router methods to move between the start, sign-in,
 * forgot-password and registration screens. The next registration screen is picked from the shared
 * LoginHolder state, skipping screens already filled by a social login, and SignUpFunnelManager
 * builds the fragment for it. The holder's state goes into the saved-instance bundle and comes
 * back from it, and leaving for onboarding finishes this activity first.
 */
package com.vallenix.android.presentation.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.vallenix.android.R
import com.vallenix.android.data.local.prefs.WarmupDataManager
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.onboarding.addphoto.UploadUrl
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.common.BaseActivity
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.login.common.LoginAnalyticScreen
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassFragment
import com.vallenix.android.presentation.login.login_start.LoginStartFragment
import com.vallenix.android.presentation.login.sign_in.SignInFragment
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.vallenix.android.presentation.utils.communication.Communicator
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager
import javax.inject.Inject

class LoginActivity : BaseActivity(), LoginRouter {

    @Inject
    lateinit var communicator: Communicator
    /**
     * Shared with the fragments: it holds the current registration screen and the entered values
     * that chooseNextRegScreen reads, and it is saved and restored with the instance state below.
     */
    @Inject
    lateinit var loginHolder: LoginHolder
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager
    @Inject
    lateinit var warmupDataManager: WarmupDataManager
    /**
     * Maps each RegScreen to the fragment that is shown for it.
     */
    @Inject
    lateinit var signUpFunnelManager: SignUpFunnelManager

    override fun layoutId() = R.layout.activity_login

    /**
     * The upload URL is stored on every creation, but the start fragment is added only on a fresh
     * start, since after recreation the fragment manager brings back the fragments it already had.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setUploadUrl()
        if (savedInstanceState == null) {
            showLoginFragment()
        }
    }

    private fun setUploadUrl() {
        val uploadUrl = intent.getParcelableExtra<UploadUrl>(UPLOAD)
        // A missing extra leaves any value already in warmupDataManager as it is.
        if (uploadUrl != null) {
            warmupDataManager.setUploadUrl(uploadUrl)
        }
    }

    override fun showLoginFragment() {
        showFragment(LoginStartFragment.newInstance(), findViewById<FrameLayout>(R.id.container), false,
                true)
    }

    override fun showSignInFragment() {
        showFragment(SignInFragment.newInstance(), findViewById<FrameLayout>(R.id.container))
    }

    override fun showForgotPassFragment() {
        showFragment(ForgotPassFragment.newInstance(), findViewById<FrameLayout>(R.id.container))
    }

    /**
     * Returns true after showing the next screen. It returns false when no screen is left or no
     * values model exists, and the caller then decides how to end the flow.
     */
    override fun nextRegScreen(): Boolean {
        val regScreen = chooseNextRegScreen()
        return if (regScreen != null) {
            showFragment(chooseRegScreen(regScreen), findViewById<FrameLayout>(R.id.container))
            true
        } else {
            false
        }
    }

    override fun startOnBoardinActivity(lookingFor: Gender) {
        // Finishing first takes login off the back stack, so pressing back in onboarding does not
        // come back here.
        finish()
        val intent = Intent(this, OnboardingActivity::class.java).apply {
            putExtra("add_photo_show", false)
            putExtra(LOOKING_FOR, lookingFor)
        }
        var options: Bundle? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, options)
        } else {
            startActivity(intent)
        }
    }

    override fun startOnBoardinActivity(lookingFor: Gender, imageUrl: String) {
        finish()
        val intent = Intent(this, OnboardingActivity::class.java).apply {
            putExtra("add_photo_show", false)
            putExtra("user_url", imageUrl)
            putExtra(LOOKING_FOR, lookingFor)
        }
        var options: Bundle? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, options)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Hands the signed-in Auth to the communicator under a fixed action name, which receivers must
     * use too.
     */
    override fun sendData(auth: Auth) {
        communicator.send(auth, "com.android.ace.ACTION_USER_LOGIN")
    }

    override fun back() {
        onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Holder state is written after the framework's own state, into the same bundle that
        // onRestoreInstanceState later passes to restoreInstance.
        loginHolder.saveInstance(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        loginHolder.restoreInstance(savedInstanceState)
    }

    /**
     * Lets the first visible fragment that implements LoginAnalyticScreen log the back press
     * before the default handling pops a fragment or closes the activity. If no such fragment is
     * visible, nothing is logged.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments
                .filter { it.isVisible && it is LoginAnalyticScreen }
                .map { it as LoginAnalyticScreen }
                .firstOrNull()
                ?.logScreenBackButton()
        super.onBackPressed()
    }

    override fun startSubscriptionActivity(kasha: Kasha?) {
        var options: Bundle? = null
        val intent = Intent(this, SubscriptionActivity::class.java).apply {
            // kasha may be null, and then the extra is stored as null.
            putExtra("kasha", kasha)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, options)
        } else {
            startActivity(intent)
        }
        // Every way out of the paywall hands the user on to the main screen
        finish()
    }

    override fun startPlaceAutocompleteActivity(fragment: Fragment, query: String) {
    }

    private fun chooseRegScreen(regScreen: RegScreen): BaseFragment<*> {
        return signUpFunnelManager.chooseRegScreen(regScreen)
    }

    // First screen after the current one that wasn't already prefilled from the social login
    private fun chooseNextRegScreen(): RegScreen? {
        val currentScreen = loginHolder.currentScreen
        // With no values model there is no registration under way, so null comes back and
        // nextRegScreen returns false.
        val loginValuesModel = loginHolder.loginValuesModel ?: return null

        val allScreens = RegScreen.values().toMutableList()
        val socialScreens = loginValuesModel.socialPrefilledScreens

        // subtract keeps the declaration order of RegScreen. For example, with screens A, B, C, D
        // and B prefilled, the remaining screens are A, C, D. A current screen of A gives C, a
        // current screen of D gives null, and no current screen gives A.
        val remainingScreens = allScreens.subtract(socialScreens)

        return if (currentScreen == null) {
            remainingScreens.firstOrNull()
        } else {
            remainingScreens.firstOrNull { it.ordinal > currentScreen.ordinal }
        }
    }

    companion object {

        const val LOOKING_FOR = "looking_for"
        const val OPEN_STORE = "open_store"
        const val UPLOAD = "upload"

        /**
         * uploadUrl may be null. openStore makes onCreate also open the app's store listing.
         */
        fun start(context: Context, uploadUrl: UploadUrl?, openStore: Boolean) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(UPLOAD, uploadUrl)
            intent.putExtra(OPEN_STORE, openStore)
            context.startActivity(intent)
        }

        fun startClear(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // Clears the existing task, so this login screen becomes the only activity in it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs in each onCreate while the extra is on the intent. The market: link needs
        // an app that can handle it, and if none exists the web listing is opened instead.
        if (intent.getBooleanExtra(OPEN_STORE, false)) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }
}
