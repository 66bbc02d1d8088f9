/*
 * Drives the video chat screen through its own views, as a user would, and checks the result in
 * three places: the presenter's state, the Peer clients on the other side, and the backend. Each
 * pairing test swipes startSwipe to its end to begin the search. It then creates a Peer and waits
 * until both the presenter and the peer report the chat. Every step follows the same order: act on
 * a view, call waitUntil so the main looper runs the posted work, then assert.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment
import com.welvonor.android.presentation.ui.fragments.gift.view.GiftBlockView
import com.welvonor.android.presentation.ui.fragments.video_chat.dialog.DialogLeaveVideoMutual
import com.welvonor.android.presentation.ui.fragments.video_chat.view.NextSwipeView
import com.welvonor.android.presentation.ui.fragments.video_chat.view.StartSwipeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.waitUntil

/** The roulette on the main screen's first page, with other users' clients. */
class VideoChatTest : VideoAppTest() {

    @Test
    fun pairingReachesTheChatAndSkipFindsTheNextOne() {
        val chat = videoChat(mainScreen(account("Ann", "female")))
        // Swiping startSwipe to its end starts the search, and the Peer is created only
        // afterwards, so it joins a search that is already running.
        chat.requireView().findViewById<StartSwipeView>(R.id.startSwipe).end()
        val bob = Peer(account("Bob", "male"))
        // The wait needs both sides, because the presenter's flag alone would not show that the
        // peer got the connection; waitUntil fails the test after 10 seconds.
        waitUntil { chat.presenter.isChatStarted && bob.connected }
        assertEquals(View.VISIBLE, chat.requireView().findViewById<View>(R.id.chatControls).visibility)
        assertTrue(chat.requireView().findViewById<TextView>(R.id.remoteName).text.startsWith("Bob"))

        // Cid is created before the fling, so a next partner is already waiting when the skip
        // happens.
        val cid = Peer(account("Cid", "male"))
        chat.requireView().findViewById<NextSwipeView>(R.id.nextSwipe).onFling()
        // bob.skipped checks the skip from the first peer's side as well.
        waitUntil { bob.skipped && cid.connected && chat.presenter.isChatStarted }
        assertEquals("Cid", chat.presenter.remoteUser!!.name)
    }

    @Test
    fun likeAndGiftGoToTheOneOnScreen() {
        val ann = account("Ann", "female")
        val bob = account("Bob", "male")
        val chat = videoChat(mainScreen(ann))
        chat.requireView().findViewById<StartSwipeView>(R.id.startSwipe).end()
        val peer = Peer(bob)
        waitUntil { chat.presenter.isChatStarted && peer.connected }

        chat.requireView().findViewById<View>(R.id.like).performClick()
        // The like must reach both the backend record from Ann to Bob and the peer, as a message
        // whose kind field is "like".
        waitUntil { backend.liked(ann.id, bob.id) && peer.messages.any { it["kind"].asString == "like" } }

        chat.requireView().findViewById<View>(R.id.gift).performClick()
        // GiftsFragment is tagged with its simple class name, and its view exists only after the
        // looper runs the fragment transaction, hence the wait.
        waitUntil { chat.childFragmentManager.findFragmentByTag(GiftsFragment::class.java.simpleName)?.view != null }
        val gifts = chat.childFragmentManager.findFragmentByTag(GiftsFragment::class.java.simpleName) as GiftsFragment
        val pager = gifts.requireView().findViewById<RecyclerView>(R.id.pager)
        // The pager binds its first holder only after a layout pass, so position 0 stays null
        // until then.
        waitUntil { pager.findViewHolderForAdapterPosition(0) != null }
        // first() throws if the item list holds no gifts, which fails the test here rather than at
        // the selection.
        val gift = ItemsDataManager(app, Gson()).getItems().gifts.first()
        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<GiftBlockView>(R.id.blockView).select(gift)
        waitUntil { peer.messages.any { it["kind"].asString == "gift" && it["giftId"].asLong == gift.id } }
        // One selection must add exactly one of this gift to Bob's received count.
        assertEquals(1, backend.member(bob).receivedGifts[gift.id])
    }

    @Test
    fun aTapOnTheNameLeavesForAChatWithTheOneOnScreen() {
        val bob = account("Bob", "male")
        val chat = videoChat(mainScreen(account("Ann", "female")))
        chat.requireView().findViewById<StartSwipeView>(R.id.startSwipe).end()
        val peer = Peer(bob)
        waitUntil { chat.presenter.isChatStarted && peer.connected }

        chat.requireView().findViewById<View>(R.id.remoteName).performClick()
        val leave = DialogLeaveVideoMutual::class.java.simpleName
        waitUntil { chat.childFragmentManager.findFragmentByTag(leave)?.view != null }
        chat.childFragmentManager.findFragmentByTag(leave)!!.requireView().findViewById<View>(R.id.yes).performClick()
        // The started ThreadActivity must carry Bob, the user on screen, as its "user" extra.
        assertEquals(bob.id, started(ThreadActivity::class.java).getParcelableExtra<User>("user")!!.id)
    }

    @Test
    fun paidFilterWithoutTheCoinsOpensTheCoinsScreen() {
        // A balance of 0 leaves Ann without the coins for a paid filter.
        val ann = account("Ann", "female").apply { balance = 0 }
        val chat = videoChat(mainScreen(ann))
        val men = chat.requireView().findViewById<View>(R.id.filterMale)
        // The click waits until the price label reads "10", so it comes after the filter's price
        // is shown.
        waitUntil { men.findViewById<TextView>(R.id.price).text == "10" }
        men.performClick()

        started(SubscriptionActivity::class.java)
        // contentEquals compares the array elements, where == would compare references; the filter
        // must read exactly 1, 2 after the click.
        assertTrue(chat.presenter.genderFilter.id.contentEquals(intArrayOf(1, 2)))
    }
}
