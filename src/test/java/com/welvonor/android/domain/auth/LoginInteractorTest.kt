package com.welvonor.android.domain.auth

import com.welvonor.android.AppClients
import com.welvonor.android.WelvonorAppTest
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.report
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.waitUntil

/** Sign-in through LoginInteractor as the component makes it: the session it stores in DatabaseHelper. */
class LoginInteractorTest : WelvonorAppTest() {

    private fun loginInteractor(): LoginInteractor {
        val db = database()
        return LoginInteractor(db, AppClients(app, db).auth, preferences())
    }

    @Test
    fun anEmailLoginIsStoredAsTheSession() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        val login = loginInteractor()

        login.setLoginData("ann@mail.example", "wrong1")
        assertTrue(login.report { fetch(false) } is ServerResponseThrowable)
        assertNull(database().auth)

        login.setLoginData("ann@mail.example", "secret1")
        login.report { fetch(false) }
        waitUntil { database().isLogged }
        val auth = database().auth!!
        assertEquals(ann.id, auth.userId)
        assertEquals(backend.token(ann), auth.accessToken)
        assertEquals("sign_in", auth.source)
    }

    @Test
    fun aSocialLoginIsStoredWithItsNetwork() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        val bob = backend.createAccount("bob@mail.example", "secret2", "Bob", "male", "1990-05-06")
        val login = loginInteractor()

        login.setFb("a-token-nobody-handed-out")
        assertTrue(login.report { fetch(false) } is ServerResponseThrowable)
        assertNull(database().auth)

        login.setFb(backend.socialToken(ann, 2))
        login.report { fetch(false) }
        waitUntil { database().auth?.userId == ann.id }
        assertEquals("facebook", database().auth!!.source)

        // a later sign-in replaces the session
        login.setGoogle(backend.socialToken(bob, 3))
        login.report { fetch(false) }
        waitUntil { database().auth?.userId == bob.id }
        assertEquals(backend.token(bob), database().auth!!.accessToken)
        assertEquals("google", database().auth!!.source)
    }
}
