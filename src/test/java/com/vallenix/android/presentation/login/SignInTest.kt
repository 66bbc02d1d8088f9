/*
 * Checks the sign-in and password-recovery presenters against the wiring's backend. Each test
 * seeds accounts, builds a presenter with `on`, and waits for the asynchronous results in
 * ScreenRecord. It then checks the recorded lines, the stored error's details and that progress
 * ended hidden.
 */
package com.vallenix.android.presentation.login

import com.vallenix.android.VallenixWiring
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.waitUntil

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val wiring = VallenixWiring()
    private val screen = ScreenRecord()
    private val router = RouteRecord()

    @After
    fun tearDown() = wiring.stop()

    @Test
    fun signInGivesTheAuthAndAWrongPasswordTheFieldError() {
        wiring.backend.create("ann@mail.example").apply { password = "secret"; profileFilled = true }
        val presenter = wiring.signInScreen().on(screen, router)

        presenter.signIn("ann@mail.example", "secret")
        waitUntil { screen.shown.isNotEmpty() }
        assertEquals(listOf("signed in"), screen.shown)
        // The auth handed to the view carries the same access token that the auth data manager
        // stored.
        assertEquals(wiring.authDataManager.getAuthRaw()!!.accessToken, screen.auth!!.accessToken)

        presenter.signIn("ann@mail.example", "wrong")
        waitUntil { screen.shown.size == 2 }
        assertEquals("sign-in error", screen.shown[1])
        // The error detail is keyed "pwd", so the wrong password is reported against that field.
        assertEquals(1003, screen.error!!.error.code)
        assertEquals("pwd", screen.error!!.error.errorsDetails.single().key)
        assertFalse(screen.progress)
    }

    @Test
    fun forgottenPasswordMailsAKnownAddressOnly() {
        wiring.backend.create("bea@mail.example")
        val presenter = wiring.forgotPassScreen().on(screen, router)

        presenter.sendRecoveryPass("bea@mail.example")
        presenter.sendRecoveryPass("nobody@mail.example")
        waitUntil { screen.shown.size == 2 }
        // The two requests run concurrently and may finish in either order, so the lines are
        // compared as a set.
        assertEquals(setOf("recovery sent", "recovery error"), screen.shown.toSet())
        // Only the known address receives a mail; the unknown one yields the error whose detail
        // key is "email".
        assertEquals(1, wiring.backend.mails("bea@mail.example").size)
        assertEquals("email", screen.error!!.error.errorsDetails.single().key)
        assertFalse(screen.progress)
    }
}
