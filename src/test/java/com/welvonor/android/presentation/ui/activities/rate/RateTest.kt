/*
 * Publishes a rate_us event for Ann on the backend and follows the main screen to the rating
 * screen it starts. The test taps the fifth star and sends it. The backend must then record a
 * rating of 5, after which the rating screen starts the store listing for the app's package and
 * finishes.
 */
package com.welvonor.android.presentation.ui.activities.rate

import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.welvonor.android.R
import com.welvonor.android.MainScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

class RateTest : MainScreenTest() {

    @Test
    fun theServersRequestOpensTheRatingWhoseStarsAreSentAndFromFourTheStoreOpens() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        val main = mainScreen(ann)
        waitUntil(20) { backend.online(ann) }
        backend.publish(ann.id, JsonObject().apply { addProperty("type", "rate_us") }, null)
        // The rating screen is built from the intent the main screen started. The longer wait
        // gives the published event time to arrive.
        waitUntil(30) { shadowOf(main).peekNextStartedActivity() != null }
        val rate = Robolectric.buildActivity(RateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // Index 4 is the fifth child, which matches the rating of 5 awaited below.
        rate.findViewById<ViewGroup>(R.id.rateView).getChildAt(4).performClick()
        rate.findViewById<View>(R.id.send).performClick()
        waitUntil { backend.member(ann).rating == 5 }
        assertEquals("market://details?id=" + app.packageName, shadowOf(rate).nextStartedActivity.dataString)
        assertTrue(rate.isFinishing)
    }
}
