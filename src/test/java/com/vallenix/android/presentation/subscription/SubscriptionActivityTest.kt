/*
 * Opens SubscriptionActivity with the popups paywall that the server's kasha provides, passed
 * under SubscriptionActivity.KASHA. It waits for CoinsFullFragment to fill its plan list, then
 * taps the first row and checks that the account is credited.
 */
package com.vallenix.android.presentation.subscription

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.await
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.presentation.VallenixAppTest
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import testutil.waitUntil

class SubscriptionActivityTest : VallenixAppTest() {

    @Test
    fun theKashasPaywallShowsItsPlansAndTheFreeBundleIsTakenFromIt() {
        val account = wiring.signIn("pay@mail.example")
        // The kasha comes through the same interactor and DataModule provider the app uses.
        val kasha = GetKashaInteractor(wiring.jobScheduler, wiring.uiScheduler,
            DataModule().provideKashaProvider(wiring.apiService)).await().getOrThrow().kasha!!.popups!!
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent(wiring.context, SubscriptionActivity::class.java).putExtra(SubscriptionActivity.KASHA, kasha)).setup().get()

        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container)?.view != null }
        assertEquals(CoinsFullFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass)
        val plans = activity.findViewById<RecyclerView>(R.id.rvCoins)
        // Four rows are expected once the plans arrive.
        waitUntil { plans.childCount == 4 }

        // Tapping the first row takes the free bundle: the list drops to three rows and the
        // balance must reach 70.
        plans.getChildAt(0).performClick()
        waitUntil { plans.childCount == 3 }
        assertEquals(70L, account.balance)
    }
}
