/*
 * Opens conversations for the signed-in user from the main screen and checks both what the thread
 * shows and what reaches the backend. The cases are sending text, later messages, a host's chat
 * that must be unlocked with coins, buying coins when short, gifts, and a mass message. openThread
 * waits until the main screen has stored both the coin balance and the paid items in shared
 * preferences before opening the thread. texts() reads the visible list by walking its views.
 * Accounts are lazy, so each test creates only those it uses, and role or balance changes come
 * before openThread signs in.
 */
package com.welvonor.android.presentation.ui.activities.thread

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsNotFullFragment
import com.welvonor.android.R
import com.welvonor.android.MainScreenTest
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesDialog
import com.welvonor.android.presentation.ui.dialogs.multi_messages.explain.MultiMessageExplain
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment
import com.welvonor.android.presentation.ui.fragments.gift.view.GiftBlockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.VallenixBackend
import stubserver.VallenixBackend.Account
import stubserver.WelvonorBackend
import testutil.waitUntil

/** A conversation as the app opens it from the main screen, against the server stand-ins. */
class ThreadTest : MainScreenTest() {

    private val ann by lazy { backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03") }
    private val bob by lazy { backend.createAccount("bob@mail.example", "secret2", "Bob", "male", "1990-05-06") }

    /**
     * The app started and signed in as [owner], its main screen up (which loads the balance and the
     * paid items), then the conversation with [other] opened from there.
     */
    private fun openThread(owner: Account, other: Account): ThreadActivity {
        val main = mainScreen(owner)
        // The check is that the keys are present, not what they hold, so a stored balance of zero
        // still counts as loaded.
        waitUntil {
            app.getSharedPreferences(CoinsDataManager.COINS_PREFS, Context.MODE_PRIVATE).contains(CoinsDataManager.BALANCE) &&
                app.getSharedPreferences(ItemsDataManager.ITEMS_PREFS, Context.MODE_PRIVATE).contains(ItemsDataManager.ITEMS)
        }
        main.openThread(User(other.id), "dialog")
        // The thread is the activity the main screen started from openThread, not one built
        // afresh.
        return openStarted<ThreadActivity>()
    }

    /** The texts the conversation's list shows, top to bottom. */
    private fun ThreadActivity.texts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // A hidden view ends the walk for its whole subtree, so a GONE status label and
            // anything inside a hidden row are never collected.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView) texts.add(view.text.toString())
            // Only children attached to the RecyclerView are walked, so rows scrolled out of the
            // list do not appear.
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(findViewById<RecyclerView>(R.id.recyclerView))
        return texts
    }

    /** The paywall the screen opened: the popup type of its kasha. */
    private fun ThreadActivity.paywall(): String? {
        // Returns null if nothing was started. Otherwise it consumes that intent, so a second call
        // sees only a later launch.
        val started = shadowOf(this).nextStartedActivity ?: return null
        assertEquals(SubscriptionActivity::class.java.name, started.component!!.className)
        // The !! fails the test if the intent carries no Kasha extra.
        return started.getParcelableExtra<Kasha>(SubscriptionActivity.KASHA)!!.popupType
    }

    @Test
    fun loadsTheThreadAndSendsText() {
        backend.sendText(bob, ann, "Hi Ann")
        val thread = openThread(ann, bob)
        // texts() re-reads the views on every poll, so the wait ends once the loaded message is
        // bound.
        waitUntil { "Hi Ann" in thread.texts() }
        thread.findViewById<TextView>(R.id.input).text = "Hello Bob"
        thread.findViewById<View>(R.id.send).performClick()
        waitUntil { backend.messages(ann, bob).any { it.text == "Hello Bob" && it.from == ann.id } }
        // The last two texts must be the sent message followed by the delivery status string, so
        // the status must sit under the newest message.
        waitUntil { thread.texts().takeLast(2) == listOf("Hello Bob", thread.getString(R.string.thread_status_delivery)) }
    }

    @Test
    fun aMessageOnTheLongPollIsAppended() {
        backend.sendText(bob, ann, "Hi Ann")
        val thread = openThread(ann, bob)
        waitUntil { "Hi Ann" in thread.texts() }
        // This message is sent after the thread has loaded, so it can only appear through the long
        // poll. The wait is longer to allow for that.
        backend.sendText(bob, ann, "Are you there?")
        waitUntil(30) { thread.texts().lastOrNull() == "Are you there?" }
    }

    @Test
    fun aLockedChatShowsItsPriceAndOpensOnceUnlocked() {
        // Making Bob a host is what locks Ann's thread with him.
        bob.role = VallenixBackend.ROLE_HOST
        backend.sendText(bob, ann, "Call me")
        val thread = openThread(ann, bob)
        val locked = thread.findViewById<View>(R.id.unlockThreadLayout)
        waitUntil { locked.visibility == View.VISIBLE }
        // The expected text uses the same string resource and the backend's unlock price constant,
        // so the shown price must match what the backend charges.
        assertEquals(thread.getString(R.string.thread_unlock_chat_price, WelvonorBackend.THREAD_UNLOCK_PRICE),
            thread.findViewById<TextView>(R.id.bottomText2).text.toString())
        // While locked, the message stays out of the visible list even though the backend holds
        // it.
        assertFalse("Call me" in thread.texts())

        thread.findViewById<View>(R.id.unlockThread).performClick()
        waitUntil { "Call me" in thread.texts() }
        assertEquals(View.GONE, locked.visibility)
        assertEquals(View.VISIBLE, thread.findViewById<View>(R.id.navigationPanel).visibility)
    }

    @Test
    fun unlockingWithTooFewCoinsOpensThePaywallWhereBoughtCoinsUnlockTheChat() {
        bob.role = VallenixBackend.ROLE_HOST
        // One coin short of the price is the smallest shortfall, and it must still lead to the
        // paywall rather than the unlock.
        ann.balance = WelvonorBackend.THREAD_UNLOCK_PRICE - 1L
        backend.sendText(bob, ann, "Call me")
        val thread = openThread(ann, bob)
        waitUntil { thread.findViewById<View>(R.id.unlockThreadLayout).visibility == View.VISIBLE }
        thread.findViewById<View>(R.id.unlockThread).performClick()
        val paywall = openStarted<SubscriptionActivity>()
        assertEquals("messagePopups", paywall.intent.getParcelableExtra<Kasha>(SubscriptionActivity.KASHA)!!.popupType)
        // The lock stays visible behind the paywall because nothing was spent.
        assertEquals(View.VISIBLE, thread.findViewById<View>(R.id.unlockThreadLayout).visibility)

        // the not-enough popup's first plan, which the store sells
        val plans = paywall.findViewById<RecyclerView>(R.id.rvCoins)
        waitUntil { plans.childCount > 0 }
        // The purchase is registered before the tap so that it is in place when the plan's
        // purchase flow starts.
        BillingClient.setTestPurchase(Purchase("liti_coins_100", BillingClient.SkuType.INAPP, "token-100", false))
        plans.getChildAt(0).performClick()
        waitUntil { paywall.supportFragmentManager.findFragmentById(R.id.container) is CongratsCoinsNotFullFragment }
        val coins = singleton<CoinsDataManager>()
        // Once the local balance reaches the price, the bought coins have been credited. That
        // balance must then equal what the backend holds for Ann.
        waitUntil { coins.getBalance().balance >= WelvonorBackend.THREAD_UNLOCK_PRICE }
        assertEquals(ann.balance, coins.getBalance().balance)

        // Closing the paywall returns to the thread, where a second unlock now has enough coins.
        paywall.findViewById<View>(R.id.go).performClick()
        assertTrue(paywall.isFinishing)
        thread.findViewById<View>(R.id.unlockThread).performClick()
        waitUntil { "Call me" in thread.texts() }
    }

    @Test
    fun aGiftIsSentWhenTheCoinsCoverItElseThePaywallOpens() {
        backend.sendText(bob, ann, "Hi Ann")
        val thread = openThread(ann, bob)
        waitUntil { "Hi Ann" in thread.texts() }
        thread.findViewById<View>(R.id.gifts).performClick()
        lateinit var block: GiftBlockView
        waitUntil {
            val gifts = thread.supportFragmentManager.findFragmentByTag(GiftsFragment::class.java.simpleName)
            val pager = gifts?.view?.findViewById<RecyclerView>(R.id.pager)
            // block is assigned inside the condition and only counts once it has a width, because
            // tap() computes its points from the block's measurements.
            pager != null && pager.childCount > 0 && run { block = pager.getChildAt(0).findViewById(R.id.blockView); block.width > 0 }
        }
        // the gifts cost 10, 25 and 100 coins; Ann has 50
        tap(block, 2)
        // Position 2 is the third gift, which Ann's balance cannot pay for. The paywall opens with
        // the gift popup, and no type-11 message reaches the backend.
        waitUntil { shadowOf(thread).peekNextStartedActivity() != null }
        assertEquals("giftPopup", thread.paywall())
        assertFalse(backend.messages(ann, bob).any { it.type == 11 })

        // Position 0 is the cheapest gift and within her balance. A type-11 message from Ann
        // arrives, and the gifts fragment is removed.
        tap(block, 0)
        waitUntil { backend.messages(ann, bob).any { it.type == 11 && it.from == ann.id } }
        waitUntil { thread.supportFragmentManager.findFragmentByTag(GiftsFragment::class.java.simpleName) == null }
    }

    /** A tap on the gift in the given place of the first row. */
    private fun tap(block: GiftBlockView, position: Int) {
        // Centre of the gift at a position in the first row: the start margin, plus one
        // image-and-gap step per earlier gift, plus half an image. With startMargin 16, imageWidth
        // 100 and imageMargin 10, position 2 gives 16 + 2*110 + 50 = 286.
        val x = block.startMargin + position * (block.imageWidth + block.imageMargin) + block.imageWidth / 2
        // The row's height is taken from imageWidth as well, so the images are treated as square.
        val y = block.topMargin + block.imageWidth / 2
        val time = SystemClock.uptimeMillis()
        block.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // UP comes 50 ms after DOWN at the same point, which makes a tap rather than a drag.
        block.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Advancing the main looper by 500 ms lets delayed click handling run before the test
        // checks the outcome.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }

    @Test
    fun aMassMessageGoesToThoseNotSpokenToYet() {
        // frames as the clock goes on: the dialog's blinking cursor would keep the looper busy for ever
        ShadowChoreographer.setPaused(true)
        // Carl has no messages with Ann, and he is the account the mass message is expected to
        // reach.
        val carl = backend.createAccount("carl@mail.example", "secret3", "Carl", "male", "1992-07-08")
        // Bob's message has type 10, the same type later expected in what Ann sends Carl.
        backend.send(bob, ann, 10, "Anyone up for a coffee?", null, 101, null)
        val thread = openThread(ann, bob)
        waitUntil { "Anyone up for a coffee?" in thread.texts() }
        // The button is looked up inside the list, so it must be in a bound row.
        thread.findViewById<RecyclerView>(R.id.recyclerView).findViewById<View>(R.id.mmButton).performClick()
        lateinit var explain: MultiMessageExplain
        waitUntil {
            (thread.supportFragmentManager.findFragmentByTag(MultiMessageExplain::class.java.simpleName) as? MultiMessageExplain)
                ?.takeIf { it.view != null }?.also { explain = it } != null
        }
        explain.requireView().findViewById<View>(R.id.send).performClick()
        lateinit var dialog: MultiMessagesDialog
        waitUntil {
            (thread.supportFragmentManager.findFragmentByTag(MultiMessagesDialog::class.java.simpleName) as? MultiMessagesDialog)
                ?.takeIf { it.view?.findViewById<View>(R.id.sendButton)?.isEnabled == true }?.also { dialog = it } != null
        }
        dialog.requireView().findViewById<View>(R.id.sendButton).performClick()
        waitUntil { backend.messages(carl, ann).any { it.type == 10 && it.from == ann.id } }
        // The dialog removing itself after sending ends the flow.
        waitUntil { thread.supportFragmentManager.findFragmentByTag(MultiMessagesDialog::class.java.simpleName) == null }
    }
}
