/*
 * Drives LoginActivity inside the app, over VallenixAppTest's shared wiring and backend. Tests
 * reach the start screen, then click buttons or call the start fragment's presenter with a social
 * profile, and follow the fragments in R.id.container or the activities started next.
 * screensToTheEnd walks the sign-up screens by calling nextRegScreen until it returns false.
 * Hand-offs to the app are checked through the base class's handedOn list, its app, database and
 * singleton helpers.
 */
package com.vallenix.android.presentation.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.nornedex.const_.SocType
import com.nornedex.model.LoginProfile
import com.nornedex.model.SocGender
import com.vallenix.android.R
import com.vallenix.android.presentation.VallenixAppTest
import com.vallenix.android.presentation.login.login_start.LoginStartFragment
import com.vallenix.android.presentation.login.sign_in.SignInFragment
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoFragment
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.vallenix.android.presentation.utils.funnels.FunnelType
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.presentation.ui.activities.splash.deeplink.DeeplinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

class LoginActivityTest : VallenixAppTest() {

    /**
     * The activity is built at field initialisation, so each test starts with it created, started
     * and resumed.
     */
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val holder = login.loginHolder

    /**
     * This is the fragment currently in the container, or null if there is none.
     */
    private val screen get() = login.supportFragmentManager.findFragmentById(R.id.container)

    /** The sign-up screens shown, from the one on screen on, as each asks LoginActivity for the next. */
    private fun screensToTheEnd(): List<String> {
        val shown = mutableListOf<String>()
        do {
            // The wait requires a fragment with a view, a holder screen, and a class name not yet
            // recorded; if a screen repeated, this would keep waiting.
            waitUntil { screen?.view != null && holder.currentScreen != null && screen!!.javaClass.simpleName !in shown }
            shown += screen!!.javaClass.simpleName
        } while (login.nextRegScreen())
        return shown
    }

    @Test
    fun signUpWalksTheScreensInOrderLeavingOutThoseASocialNetworkFilled() {
        waitUntil { screen is LoginStartFragment && screen?.view != null }
        login.findViewById<View>(R.id.signUp).performClick()
        assertEquals(listOf("GenderScreenSignUpFragment", "NameScreenSignUpFragment", "EmailScreenSignUpFragment",
            "BirthdayScreenSignUpFragment"), screensToTheEnd())

        // Popping everything returns to the start screen before the social sign-up.
        login.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // a new Google account gave its e-mail and gender
        (screen as LoginStartFragment).presenter.success(SocType.GOOGLE,
            LoginProfile("g-1", "", "dee@mail.example", -1, SocGender.FEMALE))
        // The e-mail and gender screens are skipped because the Google profile supplied those
        // fields.
        assertEquals(listOf("NameScreenSignUpFragment", "BirthdayScreenSignUpFragment"), screensToTheEnd())
    }

    @Test
    fun aNetworkAccountWithAFilledProfileGetsThePaywallAndLeavesTheLoginScreen() {
        // A facebook-linked account with a filled profile takes the paywall route.
        wiring.backend.create("cid@mail.example").apply { socialId = "fb-42"; network = "facebook"; profileFilled = true }
        waitUntil { screen is LoginStartFragment && screen?.view != null }
        (screen as LoginStartFragment).presenter.success(SocType.FACEBOOK, LoginProfile("fb-42", "Cid", "cid@mail.example", -1, SocGender.MALE))

        // each way out of the paywall goes on to the main screen: nothing is left under it
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The login activity is finishing, so it does not remain under the paywall.
        assertTrue(login.isFinishing)
    }

    private fun openSignIn() {
        waitUntil { screen is LoginStartFragment && screen?.view != null }
        login.findViewById<View>(R.id.signIn).performClick()
        waitUntil { screen is SignInFragment && screen?.view != null }
    }

    private fun signIn(email: String, password: String) {
        openSignIn()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        // The same id is clicked on the start screen in openSignIn and on the sign-in form here.
        login.findViewById<View>(R.id.signIn).performClick()
    }

    @Test
    fun aSignedInUserIsHandedOnToTheMainScreenWithTheNewAuth() {
        wiring.backend.create("ann@mail.example").apply { password = "secret"; profileFilled = true }
        // the start screen, shown again from the back stack, still opens the sign-in screen
        openSignIn()
        // Back returns to the start screen, whose sign-in button must still work.
        login.onBackPressed()
        signIn("ann@mail.example", "secret")

        waitUntil { handedOn.isNotEmpty() }
        // The handed-on Auth carries the same token that was stored locally.
        assertEquals(wiring.authDataManager.getAuthRaw()!!.accessToken, handedOn.single().accessToken)
        // the app's receiver stores the user and opens the main screen
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(database().isLogged)
    }

    @Test
    fun theMailedRecoveryLinkOpensTheNewPasswordScreenWhosePasswordSignsIn() {
        wiring.backend.create("ann@mail.example").apply { password = "secret"; profileFilled = true }
        // This sends the recovery request the way the forgot-password screen does, so the backend
        // mails the link.
        wiring.forgotPassScreen().on(ScreenRecord(), RouteRecord()).sendRecoveryPass("ann@mail.example")
        waitUntil { wiring.backend.mails("ann@mail.example").isNotEmpty() }
        // The link is the first https URL in the mail text.
        val link = Uri.parse(Regex("https://\\S+").find(wiring.backend.mails("ann@mail.example").single().text)!!.value)

        // signed out, the link opens the login screen and the new password screen over it (the last started)
        val splash = Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        waitUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }
        // Two activities were started, read in start order: the reset container, then the login
        // screen.
        val started = shadowOf(splash).run { listOf(nextStartedActivity, nextStartedActivity) }
        assertEquals(listOf(FragmentContainerActivity::class.java.name, LoginActivity::class.java.name), started.map { it.component!!.className })
        // The reset screen is built from the first started intent.
        val reset = Robolectric.buildActivity(FragmentContainerActivity::class.java, started[0]).setup().get()
        reset.findViewById<EditText>(com.welvonor.android.R.id.editTextPass).setText("secret2")
        reset.findViewById<EditText>(com.welvonor.android.R.id.editTextCoPass).setText("secret2")
        reset.findViewById<View>(com.welvonor.android.R.id.btnConfirm).performClick()
        // Confirming the matching passwords finishes the reset screen.
        waitUntil { reset.isFinishing }

        signIn("ann@mail.example", "secret2")
        // Signing in with the new password reaches the main screen.
        waitUntil { shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun aHostWithoutAProfileGoesOnToTheHostFunnel() {
        // No account is created here, so the backend must already know this host login.
        signIn("host@agency.example", "host-secret")

        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The funnel is read from the app's FunnelsManager singleton and must be HOST.
        assertEquals(FunnelType.HOST, singleton<FunnelsManager>().currentFunnel)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        waitUntil { onboarding.supportFragmentManager.findFragmentById(R.id.container) is HostInfoFragment }
    }
}
