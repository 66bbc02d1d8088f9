/*
 * Drives LoginStartPresenter through a Facebook login, using a NorneDex built on a Robolectric
 * activity. The test first checks the account that the first login registers on the wiring's
 * backend, then checks the onboarding path taken when the same network account signs in again. The
 * fixtures are created anew for each test method, and the wiring is stopped after each one.
 */
package com.vallenix.android.presentation.login

import android.app.Activity
import com.nornedex.NorneDex
import com.nornedex.const_.SocType
import com.nornedex.model.LoginProfile
import com.nornedex.model.SocGender
import com.vallenix.android.VallenixWiring
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.waitUntil

@RunWith(RobolectricTestRunner::class)
class LoginStartTest {

    private val wiring = VallenixWiring()
    private val holder = wiring.loginHolder()
    private val screen = ScreenRecord()
    private val router = RouteRecord()
    private val progressPrefs = ProgressPrefs(wiring.context, wiring.gson)

    private val presenter = wiring.loginStart(holder,
        NorneDex.newBuilder(Robolectric.buildActivity(Activity::class.java).get()).build(), progressPrefs,
        FunnelsManager()).on(screen, router)

    /**
     * `clear()` zeroes every time field, so `timeInMillis` is UTC midnight of the day, which the
     * backend stores as 1992-06-01.
     */
    private val birthday = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(1992, Calendar.JUNE, 1) }

    @After
    fun tearDown() = wiring.stop()

    /**
     * The first photo in the list is the one the first login carries into onboarding and saves in
     * progress prefs.
     */
    private fun facebookProfile(email: String) = LoginProfile("fb-42", "Cid", email, birthday.timeInMillis,
        SocGender.MALE, arrayListOf("https://photos.example/cid.jpg"), "2015-02-03")

    @Test
    fun aNetworkAccountThatFilledEveryScreenRegistersAtOnceAndSignsInLater() {
        presenter.success(SocType.FACEBOOK, facebookProfile("cid@mail.example"))
        // The interactors run on background schedulers, so the test waits for the two expected
        // routes rather than checking at once.
        waitUntil { router.routes.size == 2 }
        // The router's nextRegScreen returns false by default; the presenter then opens onboarding
        // with FEMALE and the profile's photo.
        assertEquals(listOf("next screen", "onboarding FEMALE https://photos.example/cid.jpg"), router.routes)
        val account = wiring.backend.account("cid@mail.example")
        // The network registration stores type "2", and the birthday in millis comes back as
        // 1992-06-01.
        assertEquals(listOf("Cid", "male", "1992-06-01", "fb-42", "2"),
            listOf(account.name, account.gender, account.birthDate, account.socialId, account.type))
        assertEquals(listOf("https://photos.example/cid.jpg"), progressPrefs.getSocialImages())

        // the next time the network account is known: onboarding goes on with the avatar
        account.photos += "https://photos.example/avatar.jpg"
        // The same profile again: this time the avatar added to the backend account is used, and
        // only one route is appended, at index 2.
        presenter.success(SocType.FACEBOOK, facebookProfile("cid@mail.example"))
        waitUntil { router.routes.size == 3 }
        assertEquals("onboarding FEMALE https://photos.example/avatar.jpg", router.routes[2])
        assertEquals("prefetch https://photos.example/avatar.jpg", screen.shown.last())
    }
}
