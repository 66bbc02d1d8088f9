/*
 * Checks NorneDex's social sign-in against the Facebook, Google and Snapchat SDKs inside a
 * fragment activity. setUp builds NorneDex with the three providers, attaches a LoginFragment so
 * activity results come back through handleIntent, and records every listener callback in events
 * as a type and payload pair. Tests start sign-in with signIn, answer the started intent with
 * receiveResult as the SDK's own activity would, and compare events. The fragment and its norneDex
 * field must be in place before any result arrives.
 */
package com.nornedex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookActivity
import com.facebook.FacebookException
import com.facebook.internal.FacebookInitProvider
import com.facebook.internal.WebDialog
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.nornedex.const_.SocType
import com.nornedex.listener.OnLoginListener
import com.nornedex.model.LoginProfile
import com.nornedex.providers.FacebookLoginProvider
import com.nornedex.providers.GoogleLoginProvider
import com.nornedex.providers.SnapkitLoginProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.waitUntil

@RunWith(RobolectricTestRunner::class)
class NorneDexTest {

    /** The login screen's part: sign-in starts from it and its activity results go to NorneDex. */
    class LoginFragment : Fragment() {
        /**
         * Set in setUp right after the fragment is committed, before any sign-in starts.
         */
        lateinit var norneDex: NorneDex

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // A null data intent is replaced by an empty one, so handleIntent always receives an
            // intent.
            norneDex.handleIntent(requestCode, resultCode, data ?: Intent())
        }
    }

    /**
     * Payloads are the LoginProfile on success, the exception or null on error, "cancel" on
     * cancel, and "token" for tokenGranted.
     */
    private val events = mutableListOf<Pair<SocType, Any?>>()
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: LoginFragment
    private lateinit var norneDex: NorneDex

    @Before
    fun setUp() {
        // the app's start creates the manifest's providers, the Facebook SDK's among them
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // A FragmentActivity, so the fragment can be added and activity results reach it.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = LoginFragment()
        // commitNow attaches the fragment at once, so sign-in can start from it straight away.
        activity.supportFragmentManager.beginTransaction().add(fragment, "login").commitNow()
        // as the app's login module builds it
        norneDex = NorneDex.newBuilder(activity)
            .addProvider(FacebookLoginProvider())
            .addProvider(SnapkitLoginProvider())
            .addProvider(GoogleLoginProvider("1234-abc.apps.googleusercontent.com"))
            .build()
        // Must be set before any result is delivered, or the lateinit read in onActivityResult
        // fails.
        fragment.norneDex = norneDex
        norneDex.setLoginListener(object : OnLoginListener {
            override fun success(type: SocType, profile: LoginProfile) { events += type to profile }
            override fun error(type: SocType, e: Exception?) { events += type to e }
            override fun cancel(type: SocType) { events += type to "cancel" }
            // tokenGranted names no type, so it is filed under SNAPCHAT.
            override fun tokenGranted() { events += SocType.SNAPCHAT to "token" }
        })
    }

    /** Starts sign-in from the fragment and returns the intent the SDK asked the activity to start. */
    private fun signIn(type: SocType): Intent {
        norneDex.signIn(fragment, type)
        // receiveResult needs this same intent to find the request the fragment made.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun googleAccountReachesTheListenerAsAProfile() {
        val request = signIn(SocType.GOOGLE)
        // Google's path starts its SignInHubActivity.
        assertEquals(SignInHubActivity::class.java.name, request.component!!.className)

        // the result intent Google's sign-in activity delivers
        val account = GoogleSignInAccount.zaa(
            """{"id":"10769150350006150715","email":"ann.lee@example.com","displayName":"Ann Lee",
               "expirationTime":"${Long.MAX_VALUE / 1000}","obfuscatedIdentifier":"a1","grantedScopes":["email","profile"]}"""
        )
        // Google's sign-in result carries the account and the status under these two extras.
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // The result goes to the activity, then to the fragment's onActivityResult and on to
        // handleIntent.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)

        // A single success event, whose profile holds the account's id, display name and email.
        assertEquals(listOf(SocType.GOOGLE to LoginProfile("10769150350006150715", "Ann Lee", "ann.lee@example.com", -1)), events)
    }

    @Test
    fun failedGoogleSignInIsAnErrorAndACancelledOneIsSilent() {
        val request = signIn(SocType.GOOGLE)
        // A SIGN_IN_CANCELLED status with RESULT_CANCELED calls no listener at all, not even
        // cancel.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        assertEquals(emptyList<Any>(), events)

        // A fresh signIn is needed; a NETWORK_ERROR status becomes an error carrying an
        // ApiException with that code, and single() shows the cancelled attempt added nothing.
        shadowOf(activity).receiveResult(signIn(SocType.GOOGLE), Activity.RESULT_OK,
            Intent().putExtra("googleSignInStatus", Status(CommonStatusCodes.NETWORK_ERROR)))
        assertEquals(SocType.GOOGLE, events.single().first)
        assertEquals(CommonStatusCodes.NETWORK_ERROR, (events.single().second as ApiException).statusCode)
    }

    @Test
    fun facebookResultsComeThroughTheSdkCallbackToFacebookAlone() {
        // granted on install, as the manifest asks
        shadowOf(activity.application).grantPermissions(Manifest.permission.INTERNET)
        // the user backs out of Facebook's sign-in dialog: the SDK's activity answers "cancelled"
        val request = signIn(SocType.FACEBOOK)
        // Facebook's path starts FacebookActivity.
        assertEquals(FacebookActivity::class.java.name, request.component!!.className)
        val started = Robolectric.buildActivity(FacebookActivity::class.java, request)
        // Naming the caller before setup lets FacebookActivity return its result to activity.
        shadowOf(started.get()).setCallingActivity(activity.componentName)
        val facebook = started.setup().get()
        // The SDK shows its login in a WebDialog; cancelling it is the user backing out.
        waitUntil { ShadowDialog.getShownDialogs().any { it is WebDialog } }
        ShadowDialog.getShownDialogs().single { it is WebDialog }.cancel()
        waitUntil { facebook.isFinishing }
        // FacebookActivity's own result code and intent are passed on unchanged.
        shadowOf(activity).receiveResult(request, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
        // One FACEBOOK cancel and nothing else, so the other providers ignore this result.
        assertEquals(listOf(SocType.FACEBOOK to "cancel"), events)

        // a result that holds no login outcome
        shadowOf(activity).receiveResult(signIn(SocType.FACEBOOK), Activity.RESULT_OK, Intent())
        // A RESULT_OK intent with no outcome ends in an error carrying a FacebookException.
        assertEquals(SocType.FACEBOOK, events.last().first)
        assertTrue(events.last().second is FacebookException)
        // Exactly two events: the earlier cancel and this error.
        assertEquals(2, events.size)
    }

    @Test
    fun snapchatWithoutTheSnapchatAppFailsOnce() {
        // The failure is reported asynchronously, hence the wait.
        norneDex.signIn(fragment, SocType.SNAPCHAT)
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(SocType.SNAPCHAT to null), events)

        // the failed sign-in took its state listener away: a second attempt reports once again
        norneDex.signIn(fragment, SocType.SNAPCHAT)
        waitUntil { events.size > 1 }
        // Idling the main looper lets any late repeated callback land before counting.
        shadowOf(Looper.getMainLooper()).idle()
        // One error per attempt, no more.
        assertEquals(2, events.size)
    }
}
