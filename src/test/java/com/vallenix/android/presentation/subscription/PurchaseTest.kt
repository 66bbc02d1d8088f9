/*
 * Drives the coin and subscription purchase flow from a presenter's start() to the server. Each
 * test builds a presenter through SubscriptionKit and attaches it to a ScreenRecord and the kit's
 * RouteRecord. It sets what BillingClient answers with setTestPurchase, then starts the flow.
 * Billing results reach the router, which records routes and errors and passes successes back to
 * the presenter, and the presenter posts them to the server. The tests then check the recorded
 * routes, the account's balance, tokens or subscription, and the number of /payments/gpmarket
 * calls, using waitUntil because results arrive asynchronously.
 */
package com.vallenix.android.presentation.subscription

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.vallenix.android.R
import com.vallenix.android.VallenixWiring
import com.vallenix.android.await
import com.vallenix.android.presentation.subscription.choose_plan.ChoosePlanPresenter
import com.vallenix.android.presentation.subscription.coins_st.CoinsStFullPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.waitUntil

/**
 * Buying coins and subscriptions through the BillingManager: the store stand-in answers unpaid
 * unless a test sets the purchase; the server credits what it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own wiring, which tearDown
     * stops.
     */
    private val wiring = VallenixWiring()
    /**
     * The kit creates the BillingManager with kit.router as its listener, so the router must come
     * from the kit and not be built separately.
     */
    private val kit = SubscriptionKit(wiring)
    private val router = kit.router
    private val screen = ScreenRecord()
    /**
     * The cancelled flow leaves this account's balance at 50, so the tests treat 50 as the balance
     * before any purchase.
     */
    private val account = wiring.signIn("buyer@mail.example")

    @After
    fun tearDown() = wiring.stop()

    /**
     * Fetches the kasha from the server on every call, so a later call shows what the server
     * offers after a purchase; getOrThrow and !! fail the test if the fetch fails or no kasha
     * comes back.
     */
    private fun paywalls() = kit.getKasha.await().getOrThrow().kasha!!

    /** The coins (or subscriptions, with [premium]) screen the kasha opens, its first plan chosen. */
    private fun shop(premium: Boolean = false) = kit.attach(CoinsStFullPresenter(kit.getLocalAuth, kit.sendGPInfo,
        kit.billingManager, wiring.analytics, wiring.coinsDataManager), screen).apply {
        // With premium the otherFeature paywall is opened, otherwise popups; !! fails if the
        // server's kasha lacks that paywall.
        onCreate(kit.arguments(if (premium) paywalls().otherFeature!! else paywalls().popups!!))
    }

    /**
     * Counts the requests the main API received on that path; tests where nothing should be
     * credited expect 0.
     */
    private fun gpmarketCalls() = wiring.mainApi.requests()
        .count { it.path == "/payments/gpmarket" }

    @Test
    fun boughtCoinsAreCreditedThenConsumed() {
        val presenter = shop()
        // first throws if the screen was never shown that plan, so a missing sku fails here rather
        // than later in billing.
        presenter.currentPlan = screen.shownPlans!!.first { it.sku == "liti_coins_550" }
        BillingClient.setTestPurchase(Purchase("liti_coins_550", BillingClient.SkuType.INAPP, "token-550", false))

        presenter.start()
        waitUntil { router.routes.lastOrNull() == "congrats liti_coins_550" }
        // Routes starting with owned are dropped because the purchases-updated callback may add
        // them at any point, while the rest must come in this order: consumption happens before
        // the congratulations.
        assertEquals(listOf("timer paused", "bought liti_coins_550", "consume liti_coins_550", "congrats liti_coins_550"),
            router.routes.filterNot { it.startsWith("owned") })
        // The 550 coins are credited on top of the starting 50.
        assertEquals(50L + 550, account.balance)
        assertEquals(listOf("token-550"), account.purchaseTokens)
        // After consumption the store lists no in-app purchases, so the same item can be bought
        // again.
        assertEquals(emptyList<Purchase>(),
            BillingClient.newBuilder(kit.activity).build().queryPurchases(BillingClient.SkuType.INAPP).purchasesList)
    }

    @Test
    fun aRenewingSubscriptionIsCreditedWithoutConsuming() {
        val presenter = shop(premium = true)
        // The first plan of the otherFeature paywall is the one chosen by default.
        assertEquals("liti_premium_month", presenter.currentPlan!!.sku)
        BillingClient.setTestPurchase(Purchase("liti_premium_month", BillingClient.SkuType.SUBS, "token-month", true))

        presenter.start()
        waitUntil { router.routes.lastOrNull() == "congrats liti_premium_month" }
        // A subscription is never sent to consume.
        assertFalse(router.routes.any { it.startsWith("consume") })
        assertEquals("liti_premium_month", account.subscription)
        // Once subscribed, the server's kasha no longer carries otherFeature.
        assertNull(paywalls().otherFeature)
    }

    @Test
    fun withoutAPurchaseTheFlowEndsCancelledAndNothingIsSent() {
        // No test purchase is set, so the store answers as unpaid.
        shop().start()
        waitUntil { router.errors.isNotEmpty() }
        val error = router.errors.single()
        assertEquals(BillingClient.BillingResponse.USER_CANCELED, error.response)
        assertEquals(kit.activity.getString(R.string.subscription_billing_error), error.message)
        assertEquals("", error.billingInfo.sku)
        // Nothing reached the server and the balance stays at 50.
        assertEquals(0, gpmarketCalls())
        assertEquals(50L, account.balance)
    }

    @Test
    fun aSubscriptionCountsOnlyWhileRenewingAndIsNotBoughtTwice() {
        val presenter = shop(premium = true)
        presenter.currentPlan = screen.shownPlans!!.first { it.sku == "liti_premium_year" }
        // The last argument is false here, unlike the renewing monthly plan; the test shows such a
        // subscription is reported as owned, not bought.
        BillingClient.setTestPurchase(Purchase("liti_premium_year", BillingClient.SkuType.SUBS, "token-year", false))

        presenter.start()
        waitUntil { router.routes.any { it.startsWith("owned") } }
        assertFalse(router.routes.any { it.startsWith("bought") })
        assertEquals(0, gpmarketCalls())

        // Starting again while the store still holds the item is refused with ITEM_ALREADY_OWNED
        // rather than buying it twice.
        presenter.start()
        waitUntil { router.errors.isNotEmpty() }
        assertEquals(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, router.errors.single().response)
        assertEquals(kit.activity.getString(R.string.subscription_already_owned_error), router.errors.single().message)
        assertNull(account.subscription)
    }

    @Test
    fun coinsTheServerRefusedStayOwnedAndAreDeliveredAgain() {
        // The token is recorded in advance, so the server refuses this purchase as already
        // credited.
        account.purchaseTokens += "token-100"
        val presenter = shop()
        BillingClient.setTestPurchase(Purchase("liti_coins_100", BillingClient.SkuType.INAPP, "token-100", false))

        presenter.start()
        waitUntil { "purchase not credited" in screen.shown }
        assertEquals("Purchase already credited", screen.error!!.error.message)
        // A refused purchase is not consumed, so it stays owned in the store.
        assertFalse(router.routes.any { it.startsWith("consume") })

        // With the token cleared, the server accepts the same purchase on the next start: it is
        // bought twice but credited once, 50 + 100.
        account.purchaseTokens.clear()
        presenter.start()
        waitUntil { router.routes.lastOrNull() == "congrats liti_coins_100" }
        assertEquals(2, router.routes.count { it == "bought liti_coins_100" })
        assertEquals(50L + 100, account.balance)
    }

    @Test
    fun theChosenPlanIsTheOneBought() {
        val presenter = kit.attach(ChoosePlanPresenter(kit.getLocalAuth, kit.sendGPInfo, kit.billingManager,
            wiring.analytics), screen).apply { onCreate(kit.arguments(paywalls().popups!!)) }
        // The first plan is active when the screen opens.
        assertEquals(listOf(true, false, false), screen.shownPlans!!.map { it.active })

        // Selecting the third plan moves the active flag to it and ends with updatePlans.
        presenter.setSelected(screen.shownPlans!![2])
        assertEquals(listOf(false, false, true), screen.shownPlans!!.map { it.active })
        assertEquals("plans updated", screen.shown.last())
        BillingClient.setTestPurchase(Purchase("liti_coins_1200", BillingClient.SkuType.INAPP, "token-1200", false))

        presenter.start()
        waitUntil { router.routes.lastOrNull() == "congrats liti_coins_1200" }
        assertEquals(50L + 1200, account.balance)
    }
}
