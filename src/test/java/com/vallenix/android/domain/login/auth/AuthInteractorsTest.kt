/*
 * Runs the sign-in, sign-up, social sign-in, email check, recovery and refresh interactors against
 * the servers through one authProvider. Successful auth flows are checked by finding the access
 * token inside the raw Auth JSON in the auth prefs. Failures are turned into the app's error model
 * with transfromToHueviyError to assert server codes and detail keys. The last test drives the
 * token refresh path through the main API's refresh adapter.
 */
package com.vallenix.android.domain.login.auth

import com.vallenix.android.VallenixWiring
import com.vallenix.android.await
import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.domain.coins.CreateCoinBalanceInteractor
import com.vallenix.android.domain.error.ErrorType
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.login.auth.model.LoginUser
import com.vallenix.android.domain.login.auth.model.RegType
import com.vallenix.android.domain.login.auth.model.RegUser
import com.vallenix.android.domain.login.auth.model.SocLoginUser
import com.vallenix.android.domain.login.util.CheckEmailInteractor
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.utils.extension.transfromToHueviyError
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthInteractorsTest {

    private val wiring = VallenixWiring()
    private val authProvider = wiring.authProvider

    @After
    fun tearDown() = wiring.stop()

    /**
     * This creates the account on the backend only, with a password and profile fields, and stores
     * no Auth on the client.
     */
    private fun account(email: String, password: String) = wiring.backend.create(email).apply {
        this.password = password
        name = "Ann"
        gender = "female"
    }

    /**
     * This returns the raw stored JSON, or null if nothing was ever stored.
     */
    private fun storedAuth() = wiring.context.getSharedPreferences(AuthDataManager.AUTH_PREFS, Context.MODE_PRIVATE)
        .getString(AuthDataManager.AUTH, null)

    @Test
    fun signInByEmailStoresTheAuthAndWrongPasswordGivesTheServersError() {
        account("ann@mail.example", "secret")
        val signIn = SignInInteractor(wiring.jobScheduler, wiring.uiScheduler, authProvider)

        val auth = signIn.await(SignInInteractor.Params(LoginUser("ann@mail.example", "secret"))).getOrThrow()
        // A substring check on the raw JSON shows the token was persisted without depending on how
        // it is serialised.
        assertTrue(storedAuth()!!.contains(auth.accessToken))

        // exceptionOrNull is non-null only when the interactor failed; the conversion exposes the
        // type, code and per-field details.
        val error = signIn.await(SignInInteractor.Params(LoginUser("ann@mail.example", "wrong"))).exceptionOrNull()!!
            .transfromToHueviyError()
        assertEquals(ErrorType.ERR_SERVER, error.errorType)
        assertEquals(1003, error.error.code)
        // single() also asserts that the wrong password yields exactly one field detail, keyed
        // "pwd".
        assertEquals("pwd", error.error.errorsDetails.single().key)
    }

    @Test
    fun registrationSendsTheUserWithTheFunnelsRegType() {
        val signUp = wiring.signUpInteractor()

        val auth = signUp.await(SignUpInteractor.Params(RegUser("Bob", "bob@mail.example", Gender.MALE, "1990-05-17",
            type = RegType.GOOGLE, socId = "g-1"))).getOrThrow()
        val account = wiring.backend.account("bob@mail.example")
        assertEquals("male", account.gender)
        assertEquals("1990-05-17", account.birthDate)
        assertEquals("regular", account.regType)
        assertEquals("g-1", account.socialId)
        // The newly registered account comes back with an unfilled profile.
        assertFalse(auth.isProfileFilled)
        assertTrue(storedAuth()!!.contains(auth.accessToken))
    }

    @Test
    fun socialSignInFindsTheLinkedAccountOnly() {
        account("cid@mail.example", "x").apply {
            network = "facebook"
            // The account is linked to facebook with id fb-7, so only that pair signs in.
            socialId = "fb-7"
        }
        val social = SocialSignInInteractor(wiring.jobScheduler, wiring.uiScheduler, authProvider)

        val auth = social.await(SocialSignInInteractor.Params(SocLoginUser("cid@mail.example", "fb-7", "facebook"))).getOrThrow()
        assertTrue(storedAuth()!!.contains(auth.accessToken))
        val error = social.await(SocialSignInInteractor.Params(SocLoginUser("new@mail.example", "fb-8", "facebook")))
            .exceptionOrNull()!!.transfromToHueviyError()
        // An unlinked email and id pair fails with server code 1004.
        assertEquals(1004, error.error.code)
    }

    @Test
    fun emailCheckRefusesATakenAddressAndRecoveryMailsAKnownOne() {
        account("dee@mail.example", "x")
        // The email check goes through the auth service, not the main API.
        val check = CheckEmailInteractor(wiring.jobScheduler, wiring.uiScheduler, DataModule().providesUtilsProfider(wiring.authService))

        assertTrue(check.await(CheckEmailInteractor.Params("free@mail.example")).isSuccess)
        val taken = check.await(CheckEmailInteractor.Params("dee@mail.example")).exceptionOrNull()!!.transfromToHueviyError()
        // A taken address fails with exactly one detail, keyed "email".
        assertEquals("email", taken.error.errorsDetails.single().key)

        assertTrue(RecoveryPassInteractor(wiring.jobScheduler, wiring.uiScheduler, authProvider)
            .await(RecoveryPassInteractor.Params("dee@mail.example")).isSuccess)
        // Recovery leaves exactly one mail with this subject on the backend.
        assertEquals("Password recovery", wiring.backend.mails("dee@mail.example").single().subject)
    }

    @Test
    fun anExpiringAuthIsRefreshedBeforeTheCallAndARefusedOneAfterIt() {
        account("eve@mail.example", "secret")
        val auth = SignInInteractor(wiring.jobScheduler, wiring.uiScheduler, authProvider)
            .await(SignInInteractor.Params(LoginUser("eve@mail.example", "secret"))).getOrThrow()
        val balance = CreateCoinBalanceInteractor(wiring.jobScheduler, wiring.uiScheduler,
            DataModule().providesCoinBalanceProvider(wiring.apiService, wiring.coinsDataManager))

        // expiring within the minute: refreshed before the call
        wiring.authDataManager.setAuth(auth.copy(expires = System.currentTimeMillis() / 1000 + 30))
        assertTrue(wiring.authDataManager.mustRefresh())
        assertEquals(50L, balance.await().getOrThrow().balance)
        // The stored Auth was replaced by the refresh, so its token differs and mustRefresh turns
        // false again.
        val refreshed = wiring.authDataManager.getAuthRaw()!!
        assertNotEquals(auth.accessToken, refreshed.accessToken)
        assertFalse(wiring.authDataManager.mustRefresh())

        // the server's clock is past the token: the call is refused, refreshed and sent again
        wiring.backend.now += 2 * stubserver.VallenixBackend.TOKEN_TTL
        assertEquals(50L, balance.await().getOrThrow().balance)
        // The second refresh stores yet another token.
        assertNotEquals(refreshed.accessToken, wiring.authDataManager.getAuthRaw()!!.accessToken)
    }
}
