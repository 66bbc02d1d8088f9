/*
 * Drives the host funnel of the onboarding activity through its info step and its moderation photo
 * step, both through the real screen and through presenters attached to the recording view. The
 * first test fills the form by taps and pickers, then checks what the backend account holds once
 * Continue leads to the photo step. The second calls the presenter's setters directly and reads
 * the button state and the errors off the recorder. The third uploads a file and expects the
 * activity to finish with an OK result. Each test relies on FunnelTest's start having signed in
 * and launched the activity in the host funnel.
 */
package com.vallenix.android.presentation.onboarding

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoFragment
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoFragment
import com.vallenix.android.presentation.utils.funnels.FunnelType
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

class HostFunnelTest : FunnelTest("hana@mail.example", FunnelType.HOST) {

    /** Opens the picker the row opens, taps the named items and Done. */
    private fun pick(row: Int, vararg names: String) {
        // The row's click opens the picker as a child fragment of the current step, found by its
        // class name used as a tag. The step must already be shown, so callers wait for its view
        // first.
        host.findViewById<android.view.View>(row).performClick()
        val picker = step!!.childFragmentManager.findFragmentByTag(PickerInfoFragment::class.java.name)!!
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rvPicker)
        // The list binds its rows asynchronously, so tapping before any child exists would find
        // nothing. Only rows already laid out are searched, so a name outside them makes first
        // throw.
        waitUntil { list.childCount > 0 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        names.forEach { name -> rows.first { it.text == name }.performClick() }
        picker.requireView().findViewById<Button>(R.id.done).performClick()
        // Waiting for the picker to go keeps the next pick from finding this one still under the
        // same tag.
        waitUntil { step!!.childFragmentManager.findFragmentByTag(PickerInfoFragment::class.java.name) == null }
    }

    @Test
    fun aHostsProfileFromThePickersIsSavedThenThePhotoForModeration() {
        waitUntil { step?.view != null }
        val info = step as HostInfoFragment
        val next = host.findViewById<Button>(R.id.bContinue)
        host.findViewById<AppCompatEditText>(R.id.name).setText("Anna Lee")
        // Sets the birth date as the date dialog would report it, with no dialog passed.
        // Calendar.MAY is month 4 counted from zero, and the account later stores it as
        // 1990-05-17.
        info.onDateSet(null, 1990, Calendar.MAY, 17)
        pick(R.id.nationality, "Indian")
        pick(R.id.languages, "English", "Hindi")
        assertEquals("English, Hindi", host.findViewById<TextView>(R.id.languagesTv).text)
        // Continue turns on once the form counts as filled, which may come after the last pick is
        // applied.
        waitUntil { next.isEnabled }

        next.performClick()
        waitUntil { step is AddMainPhotoModerationFragment }
        assertEquals("Anna Lee", account.name)
        assertEquals("1990-05-17", account.birthDate)
        assertEquals(mapOf("nationality" to "Indian", "languages" to "English, Hindi"), account.host)
    }

    @Test
    fun aShortNameKeepsContinueOffAndARefusedProfileIsShown() {
        // Uses the presenter directly with the recorder as its view, so the button state and the
        // errors land in screen rather than on widgets.
        val info = steps.hostInfo().on(screen, host)
        info.setUpDate(Calendar.getInstance().apply { set(1990, Calendar.MAY, 17) })
        info.setUpNationality("Martian")
        info.setUpLanguage(listOf("English"))
        // A three-letter name leaves the button off and a four-letter one turns it on, so the
        // name's length limit lies between the two.
        info.setUpName("Ann")
        assertFalse(screen.buttonEnabled)
        info.setUpName("Anna")
        assertTrue(screen.buttonEnabled)

        // The backend refuses the nationality, the error reaches the recorder as one line, and the
        // container keeps the info step.
        info.updateHostInfo(null)
        waitUntil { screen.shown.isNotEmpty() }
        assertEquals(listOf("error Unknown nationality"), screen.shown)
        assertTrue(step is HostInfoFragment)
    }

    @Test
    fun aPhotoForModerationFromTheProfileIsUploadedThenTheProfileReturns() {
        // Writes 4000 bytes that count up and wrap through the byte range to the cache, so the
        // upload has a real file to send.
        val photo = File(wiring.context.cacheDir, "host.jpg").apply { writeBytes(ByteArray(4000) { it.toByte() }) }
        val moderation = steps.moderation().on(screen, host)
        // With false, the step acts as if opened from the profile, so success finishes the
        // activity with RESULT_OK rather than moving on in the funnel.
        moderation.setFromFunnel(false)
        moderation.setLoadingFile(photo)
        moderation.upload()
        waitUntil { host.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertEquals(1, account.photos.size)
    }
}
