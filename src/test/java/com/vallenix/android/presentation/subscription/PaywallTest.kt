/*
 * Checks the subscription paywalls that a signed-in user's kasha lists: which fragment each kind
 * opens, what the coins shop offers, the one-time free coins, the report that the special offer
 * was shown, the hot users list, what leaving a paywall does, and the coins screen timer. Each
 * test gets its own wiring with a signed-in account and a SubscriptionKit over it. Presenters are
 * attached to a ScreenRecord, and the test reads its shown lines and the backend account. tearDown
 * stops the wiring after every test.
 */
package com.vallenix.android.presentation.subscription

import com.vallenix.android.VallenixWiring
import com.vallenix.android.await
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.purchase.SpecialShown
import com.vallenix.android.domain.subscription.random_user.GetRandomUsersInteractor
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullFragment
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialFragment
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialPresenter
import com.vallenix.android.presentation.subscription.coins_st.CoinsStFullFragment
import com.vallenix.android.presentation.subscription.selected_women_subscription.SelectedWomenSubscriptionPresenter
import android.os.Looper
import com.vallenix.android.presentation.subscription.util.CoinsScreenTimer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

/**
 * The paywalls a user's kasha opens, and what their presenters ask of the server.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    /**
     * These fields are set up for each test instance, so every test signs in a fresh account on
     * its own wiring.
     */
    private val wiring = VallenixWiring()
    private val kit = SubscriptionKit(wiring)
    private val screen = ScreenRecord()
    private val account = wiring.signIn("sub@mail.example")

    @After
    fun tearDown() = wiring.stop()

    /**
     * Fetches the kasha anew on each call, so a test can see the server drop a paywall after it
     * has been used.
     */
    private fun paywalls() = kit.getKasha.await().getOrThrow().kasha!!

    private fun coinsShop() = kit.attach(wiring.coinsShop(kit.billingManager), screen)

    @Test
    fun theKashaOpensItsScreenWithTheFreeBundleFirst() {
        val paywalls = paywalls()
        val factory = SubscriptionFactory()
        assertTrue(factory.getFragmentByKasha(paywalls.popups!!) is CoinsFullFragment)
        assertTrue(factory.getFragmentByKasha(paywalls.otherFeature!!) is CoinsStFullFragment)
        assertTrue(factory.getFragmentByKasha(paywalls.firstTimeNotEnoughPopup!!) is CoinsSpecialFragment)

        coinsShop().onCreate(kit.arguments(paywalls.popups!!))
        // The free bundle is listed ahead of the three coin plans.
        assertTrue("plans [free, liti_coins_100, liti_coins_550, liti_coins_1200]" in screen.shown)
    }

    @Test
    fun freeCoinsAreGivenOnce() {
        val presenter = coinsShop().apply { onCreate(kit.arguments(paywalls().popups!!)) }
        val free = screen.shownPlans!!.first()

        // The first start of the free plan adds 20 coins to the account's 50, making 70, and
        // afterwards the popups paywall has no free bundle.
        presenter.start(free)
        waitUntil { "free coins" in screen.shown }
        assertEquals(50L + 20, account.balance)
        assertNull(paywalls().popups!!.freeBundle)

        // A second start is refused with the server's message, and the balance stays at 70.
        presenter.start(free)
        waitUntil { "free coins error" in screen.shown }
        assertEquals("The free coins were taken", screen.error!!.error.message)
        assertEquals(70L, account.balance)
    }

    @Test
    fun theSpecialOfferIsReportedShownAndNotOfferedAgain() {
        val special = paywalls().firstTimeNotEnoughPopup!!
        kit.attach(CoinsSpecialPresenter(kit.getLocalAuth, kit.sendGPInfo, kit.billingManager, wiring.analytics,
            SpecialShown(wiring.jobScheduler, wiring.uiScheduler, kit.purchaseProvider)), screen)
            .onCreate(kit.arguments(special))

        // onCreate records the kasha and its plan at once, while the shown report reaches the
        // server later, which is why the account is waited on next.
        assertEquals(listOf("kasha LITI_special", "plan liti_coins_1200"), screen.shown)
        waitUntil { account.specialsShown.isNotEmpty() }
        assertEquals(listOf("liti_coins_1200"), account.specialsShown)
        assertNull(paywalls().firstTimeNotEnoughPopup)
    }

    @Test
    fun hotUsersAreThePeopleTheUserLooksFor() {
        // Of the two users created, only the female one matches what the account looks for, so
        // exactly one hot users line starts with her name.
        account.lookingFor = "female"
        wiring.backend.create("eva@mail.example").apply { name = "Eva"; gender = "female"; birthDate = "2000-01-01"; photos += "http://photos.example/eva.jpg" }
        wiring.backend.create("tom@mail.example").apply { name = "Tom"; gender = "male"; birthDate = "1999-01-01" }
        val presenter = kit.attach(SelectedWomenSubscriptionPresenter(
            GetRandomUsersInteractor(wiring.jobScheduler, wiring.uiScheduler, kit.randomUsersProvider),
            kit.getLocalAuth, kit.sendGPInfo, kit.billingManager, wiring.analytics), screen)

        presenter.getHotUsers()
        waitUntil { screen.shown.any { it.startsWith("hot users") } }
        assertEquals(1, screen.shown.count { it.startsWith("hot users [Eva, ") })
    }

    @Test
    fun leavingShowsTheNextKashaElseHandsTheFunnelUserOn() {
        val router = RouteRecord(voronka = true)
        val funnelKit = SubscriptionKit(wiring, router)
        val shop = paywalls().popups!!
        // A kasha whose next is the shop kasha, so leaving it routes to the shop's screen instead
        // of closing.
        val chained = Kasha("1", "LITI_special", 1, false, "1", "", shop.list, next = shop, popupType = "popups")
        val presenter = funnelKit.attach(wiring.coinsShop(funnelKit.billingManager), screen)

        presenter.onCreate(funnelKit.arguments(chained))
        presenter.sendDataOrNextKasha()
        assertEquals(listOf("screen LITI_full_select"), router.routes)

        presenter.onCreate(funnelKit.arguments(shop))
        // Leaving the shop kasha hands the user on and then closes with ok=false. The wait covers
        // both routes because they arrive after the call returns.
        presenter.sendDataOrNextKasha()
        waitUntil { router.routes.size == 3 }
        assertEquals(listOf("user ${account.id} handed on", "close ok=false"), router.routes.drop(1))
    }

    @Test
    fun theCoinsTimerClosesTheScreenAfterItsTimeUnlessAPurchasePausesIt() {
        val timer = CoinsScreenTimer()
        var closed = 0
        timer.listComplete.add { closed++ }
        val looper = shadowOf(Looper.getMainLooper())

        // Paused straight after starting, the timer doesn't complete even after SECONDS + 5
        // seconds of looper time.
        timer.startTimer()
        timer.pauseTimer()
        looper.idleFor(Duration.ofSeconds(CoinsScreenTimer.SECONDS + 5))
        assertEquals(0, closed)

        // Once resumed, it completes exactly once within SECONDS + 5.
        timer.resumeTimer()
        looper.idleFor(Duration.ofSeconds(CoinsScreenTimer.SECONDS + 5))
        assertEquals(1, closed)

        // A resume after completion doesn't make it fire again, so closed stays at 1.
        timer.resumeTimer()
        looper.idleFor(Duration.ofSeconds(CoinsScreenTimer.SECONDS + 5))
        assertEquals(1, closed)
    }
}
