/*
 * Opens the boost screen from a signed-in main screen and presses boost twice. The first press
 * spends the single boost the account starts with and starts a boost on the backend. The second
 * press, with no boosts left, starts the subscription screen with the boost paywall.
 */
package com.welvonor.android.presentation.ui.activities.boost

import android.view.View
import android.widget.TextView
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.MainScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

class BoostTest : MainScreenTest() {

    @Test
    fun aBoostSpendsOneOfTheUsersBoostsAndWithNoneLeftTheBoostPaywallOpens() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        val main = mainScreen(ann)
        main.openBoost()
        // The boost screen is built from the intent the main screen started, as Android would
        // launch it.
        val boost = Robolectric.buildActivity(BoostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val count = boost.findViewById<TextView>(R.id.boostCount)
        waitUntil { count.text.toString() == "1" }

        boost.findViewById<View>(R.id.boost).performClick()
        // A boostEnd after the backend's current time means a boost is running; the counter text
        // drops from 1 to 0.
        waitUntil { backend.member(ann).boostEnd > backend.nowMillis() && count.text.toString() == "0" }
        assertEquals(0, backend.member(ann).boostCount)

        boost.findViewById<View>(R.id.boost).performClick()
        val paywall = shadowOf(boost).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        // popupType in the Kasha parcel selects which paywall the subscription screen shows.
        assertEquals("boost_popup", paywall.getParcelableExtra<Kasha>(SubscriptionActivity.KASHA)!!.popupType)
    }
}
