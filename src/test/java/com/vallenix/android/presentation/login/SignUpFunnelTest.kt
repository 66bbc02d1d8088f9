/*
 * Runs the original and H sign-up funnels over one LoginHolder: each screen presenter stores its
 * value in holder.loginValuesModel, and the presenter that calls signUp registers from that model.
 * Tests either fill the model through the screens or set its fields directly. They then check
 * ScreenRecord, RouteRecord and the account on the wiring's backend. Email validation, the
 * birthday picker's range and leap days, a refused registration and the location screen are
 * covered as well.
 */
package com.vallenix.android.presentation.login

import androidx.appcompat.widget.AppCompatEditText
import com.vallenix.android.R
import com.vallenix.android.VallenixWiring
import com.vallenix.android.domain.login.GetPlacesFromGeoItemInteractor
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.login.common.validation.QuickRuleEmail
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpFragment
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpPresenter
import com.vallenix.android.presentation.login.date_picker.view.model.PickerData
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpPresenter
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpPresenter
import com.vallenix.android.presentation.login.funnel_original.location_screen.LocationScreenSignUpPresenter
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpPresenter
import com.vallenix.android.presentation.utils.funnels.FunnelType
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.waitUntil

@RunWith(RobolectricTestRunner::class)
class SignUpFunnelTest {

    private val wiring = VallenixWiring()
    private val holder = wiring.loginHolder()
    private val screen = ScreenRecord()
    private val router = RouteRecord()

    @After
    fun tearDown() = wiring.stop()

    /**
     * Each call builds a new email presenter on the shared holder, so earlier screens' values
     * remain in the model.
     */
    private fun emailScreen() = wiring.emailScreen(holder).on(screen, router)

    /**
     * Returns UTC midnight of the given day, so the backend stores exactly that date whatever the
     * device's time zone.
     */
    private fun utcDate(year: Int, month: Int, day: Int) =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(year, month, day) }

    @Test
    fun anEmailMustLookRightAndBeFree() {
        val input = AppCompatEditText(wiring.context)
        input.setText("ann@mail")
        assertFalse(QuickRuleEmail().isValid(input))
        input.setText("ann@mail.example")
        assertTrue(QuickRuleEmail().isValid(input))

        wiring.backend.create("taken@mail.example")
        val email = emailScreen()
        email.addEmail("taken@mail.example")
        waitUntil { screen.shown.isNotEmpty() }
        assertEquals(listOf("email error"), screen.shown)
        assertEquals("email", screen.error!!.error.errorsDetails.single().key)
        // A taken address is not stored: the model's email stays empty.
        assertEquals("", holder.loginValuesModel!!.email)

        email.addEmail("free@mail.example")
        waitUntil { screen.shown.size == 2 }
        assertEquals("email ok", screen.shown[1])
        assertEquals("free@mail.example", holder.loginValuesModel!!.email)
    }

    @Test
    fun theLastScreenRegistersWhatTheFunnelCollected() {
        GenderScreenSignUpPresenter(holder).on(screen, router).setGender(Gender.FEMALE)
        NameScreenSignUpPresenter(holder).on(screen, router).addName("Ann Lee")
        emailScreen().addEmail("ann@mail.example")
        // The email check is asynchronous; the test waits for it before moving to the birthday
        // screen, so the address is in the model when signUp runs.
        waitUntil { "email ok" in screen.shown }
        val birthday = BirthdayScreenSignUpPresenter(holder).on(screen, router)
        // Nothing has been picked yet, so this first onCreate logs "birthday null".
        birthday.onCreate(null)
        birthday.setDate(utcDate(1990, Calendar.MAY, 17))
        // back on the screen, the picked day shows again
        birthday.onCreate(null)
        assertEquals(listOf("birthday null", "birthday 1990-05-17"), screen.shown.filter { it.startsWith("birthday") })

        birthday.signUp()
        waitUntil { router.routes.isNotEmpty() }
        // The route has no image, so the onboarding overload without an image was used.
        assertEquals(listOf("onboarding MALE"), router.routes)
        val account = wiring.backend.account("ann@mail.example")
        assertEquals("Ann Lee", account.name)
        assertEquals("female", account.gender)
        assertEquals("1990-05-17", account.birthDate)
        // A registration through the form's screens stores type "1" and regType "regular".
        assertEquals("1", account.type)
        assertEquals("regular", account.regType)
        assertFalse(screen.progress)
    }

    @Test
    fun theHFunnelHasItsOwnGenderScreenWhereLookingForIsChosenApart() {
        val funnels = FunnelsManager().apply { currentFunnel = FunnelType.H }
        // With FunnelType.H current, the funnel manager picks the H gender fragment for the GENDER
        // screen.
        assertTrue(SignUpFunnelManager(funnels).chooseRegScreen(RegScreen.GENDER) is HFunnelGenderScreenSignUpFragment)
        holder.loginValuesModel!!.apply {
            name = "Gil"
            email = "gil@mail.example"
            birthday = utcDate(1980, Calendar.JULY, 9).timeInMillis
        }
        val gender = HFunnelGenderScreenSignUpPresenter(holder).on(screen, router)
        // The user's own gender and the gender looked for are set together; onCreate then shows
        // both, in that order.
        gender.setGender(Gender.MALE, Gender.MALE)
        gender.onCreate(null)
        assertEquals(listOf("gender MALE", "looking for MALE"), screen.shown)

        gender.signUp()
        waitUntil { router.routes.isNotEmpty() }
        assertEquals(listOf("onboarding MALE"), router.routes)
        assertEquals("male", wiring.backend.account("gil@mail.example").gender)
    }

    @Test
    fun birthdaysGoBack18To118YearsAndARefusedRegistrationIsShown() {
        var data: PickerData? = null
        PickerData().fillData { data = it }
        waitUntil { data != null }
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The years run newest first, from 18 back to 118 back, which makes 101 entries.
        assertEquals((year - 18 downTo year - 118).toList(), data!!.yearArray.map { it.value })
        assertEquals(29, data!!.getDayArray(Calendar.FEBRUARY, 2000).size)
        // 2000 is divisible by 400 and so is a leap year; 1900 is divisible by 100 but not by 400,
        // so its February has 28 days.
        assertEquals(28, data!!.getDayArray(Calendar.FEBRUARY, 1900).size)

        holder.loginValuesModel!!.apply {
            name = "Kid"
            email = "kid@mail.example"
            gender = Gender.MALE
            // A birthday 17 years back is one year short of the picker's newest year, and the
            // backend refuses the registration.
            birthday = utcDate(year - 17, Calendar.JANUARY, 1).timeInMillis
        }
        BirthdayScreenSignUpPresenter(holder).on(screen, router).signUp()
        // a refused registration is shown on the screen and leads nowhere
        waitUntil { "error" in screen.shown }
        // The refusal is shown through the view only; no route is recorded.
        assertTrue(router.routes.isEmpty())
    }

    @Test
    fun theLocationScreenFindsTheCityAndRegisters() {
        holder.loginValuesModel!!.apply {
            name = "Bob"
            email = "bob@mail.example"
            gender = Gender.MALE
            lookingForGender = Gender.FEMALE
            birthday = utcDate(1985, Calendar.MARCH, 3).timeInMillis
        }
        val location = LocationScreenSignUpPresenter(holder, GetPlacesFromGeoItemInteractor(wiring.jobScheduler,
            wiring.uiScheduler, DataModule().provideGeoProvider(wiring.authService), wiring.currentCityPlaceManager),
            wiring.signUpInteractor(), wiring.analytics).on(screen, router)

        // The maps key is read from resources and passed to getPlaces.
        location.getPlaces(wiring.context.getString(R.string.google_maps_key))
        waitUntil { screen.shown.isNotEmpty() }
        // The found city is stored on the model, where signUp later reads it.
        assertEquals("London", holder.loginValuesModel!!.city!!.name)

        location.signUp()
        waitUntil { screen.shown.size == 2 }
        // This screen reports success through regSuccess, not the router, and the line carries the
        // FEMALE gender looked for.
        assertEquals(listOf("place London", "registered, looking for FEMALE"), screen.shown)
        assertEquals("1985-03-03", wiring.backend.account("bob@mail.example").birthDate)
    }
}
