/*
 * Checks that the coin balance and items fetched from the server persist in SharedPreferences. The
 * test seeds a balance of 120 on a signed-in account and runs both interactors through DataModule
 * providers. It then reads the raw prefs and builds new managers to confirm that what was written
 * survives.
 */
package com.vallenix.android.data

import android.content.Context
import com.vallenix.android.VallenixWiring
import com.vallenix.android.await
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.domain.coins.CreateCoinBalanceInteractor
import com.vallenix.android.domain.items.CreateItemsInteractor
import com.vallenix.android.presentation.di.module.data.DataModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinsAndItemsTest {

    private val wiring = VallenixWiring()

    @After
    fun tearDown() = wiring.stop()

    @Test
    fun balanceAndItemsFromTheServerAreKeptInPrefs() {
        // The balance is set on the backend account before any fetch, so the interactor can only
        // learn 120 from the server.
        wiring.signIn("fay@mail.example").balance = 120
        // With nothing stored yet, getBalance reports -1, which proves the 120 below comes from
        // the fetch.
        assertEquals(-1L, wiring.coinsDataManager.getBalance().balance)

        CreateCoinBalanceInteractor(wiring.jobScheduler, wiring.uiScheduler,
            DataModule().providesCoinBalanceProvider(wiring.apiService, wiring.coinsDataManager)).await().getOrThrow()
        CreateItemsInteractor(wiring.jobScheduler, wiring.uiScheduler,
            DataModule().providesItemsProvider(wiring.apiService, wiring.itemsDataManager)).await().getOrThrow()

        val coins = wiring.context.getSharedPreferences(CoinsDataManager.COINS_PREFS, Context.MODE_PRIVATE)
        // The raw string is compared, so the check depends on the exact JSON the manager writes:
        // one balance field and no extra whitespace.
        assertEquals("{\"balance\":120}", coins.getString(CoinsDataManager.BALANCE, null))
        // a new manager reads what was kept
        assertEquals(120L, CoinsDataManager(wiring.context, wiring.gson, wiring.analytics).getBalance().balance)
        val items = ItemsDataManager(wiring.context, wiring.gson)
        assertTrue(items.getItems().gifts.isNotEmpty())
        // getItemById is a single read with blockingGet; item 2 costs 25 in the items the server
        // returned.
        assertEquals(25L, items.getItemById(2).blockingGet().price)
    }
}
