package com.welvonor.android.data.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.welvonor.android.MainScreenTest
import com.welvonor.android.data.model.pojo.notifications.NotificationDataHelper
import com.welvonor.android.data.model.pojo.notifications.PushNotification
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import testutil.waitUntil

/** Pushes as Android hands them to the app's messaging service and receivers, and the push token. */
@Config(shadows = [FcmTokens::class], instrumentedPackages = [FcmTokens.PACKAGE])
class PushTest : MainScreenTest() {

    /**
     * Each pair becomes one string entry of the Bundle, which is the form in which a message's
     * data fields arrive.
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * The values come in the order the backend recorded them, so comparing with a one-item list
     * also shows that nothing was counted twice.
     */
    private fun tracked(event: String) = backend.tracked().filter { it["event"] == event }.map { it["value"] }

    /** The device is on a network (the registration waits for one). */
    private fun online() {
        // The legacy NetworkInfo and the active network's capabilities are both set; INTERNET
        // together with VALIDATED describes a network that has passed its connectivity check.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    @Test
    fun aPushShowsTheNotificationThatOpensTheSplash() {
        val ann = account("Ann", "male")
        val bob = account("Bob")
        // Cat has Ann on her blacklist, so the backend refuses Ann's answer to Cat; the end of the
        // test relies on this.
        val cat = account("Cat").also { backend.member(it).blacklist.add(ann.id) }
        val fromBob = push("type" to "1", "delivery_id" to "d-1", "sender_id" to bob.id.toString(), "title" to "Bob", "text" to "Hi Ann")
        // The service is created and called by hand, so Firebase's own delivery is left out
        // entirely.
        val service = Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()

        // nobody signed in: counted as delivered, not shown
        service.onMessageReceived(fromBob)
        // The count reaches the backend asynchronously, so it is polled for rather than asserted.
        waitUntil { tracked("push_notification_delivered") == listOf("d-1") }
        assertTrue(notifications().isEmpty())

        signIn(ann)
        service.onMessageReceived(fromBob)
        service.onMessageReceived(push("type" to "1", "delivery_id" to "d-2", "sender_id" to cat.id.toString(), "text" to "Hey"))
        // Each notification is picked by its text; single fails if a message was shown twice or
        // not at all.
        val (bobs, cats) = listOf("Hi Ann", "Hey").map { text -> notifications().single { shadowOf(it).contentText == text } }
        val open = shadowOf(bobs.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        // The extra holds type 1, the delivery id, the sender and the title and text from the
        // push; fields the push lacks are null.
        assertEquals(PushNotification(1, null, null, "d-1", bob.id, null, title = "Bob", text = "Hi Ann"),
                open.getParcelableExtra<PushNotification>(NotificationDataHelper.KEY_EXTRA_NOTIFICATION))

        // dismissing it is counted
        bobs.deleteIntent.send()
        waitUntil { tracked("push_notification_dismissed") == listOf("d-1") }

        // an answer typed into it goes to its sender, and it goes away; one the sender refuses stays
        answer(cats, "Hi Cat")
        // Cat's answer goes first; only Bob's ends up in a backend thread, and after that only
        // Cat's notification is left.
        answer(bobs, "Hi Bob")
        waitUntil { backend.existing(ann.id, bob.id)?.messages?.lastOrNull()?.text == "Hi Bob" }
        waitUntil { notifications() == listOf(cats) }
    }

    /**
     * The notification must have exactly one action; its first RemoteInput's result key gets the
     * text, attached to a new Intent, which is sent as fill-in data with the action's
     * PendingIntent.
     */
    private fun answer(notification: Notification, text: String) {
        val reply = notification.actions.single()
        val answer = Intent()
        RemoteInput.addResultsToIntent(reply.remoteInputs, answer, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, text) })
        reply.actionIntent.send(app, 0, answer)
    }

    @Test
    fun thePushTokenIsSentForTheDeviceThenForTheSignedInUser() {
        val ann = account("Ann", "male")
        // The registration waits for a network, so no token would be sent without this.
        online()
        // the splash registers the device's token before anybody signs in, the main screen the user's
        mainScreen(ann, beforeSignIn = {
            waitUntil { backend.tracked().filter { it["kind"] == "push" }.map { it["token"] } == listOf(FcmTokens.TOKEN) }
        })
        // After sign-in the same token is attached to Ann's member record; comparing with a
        // one-item list rules out a duplicate registration.
        waitUntil { backend.member(ann).pushTokens == listOf(FcmTokens.TOKEN) }
    }
}
