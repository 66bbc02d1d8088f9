/*
 * Sends a text through the backend and checks that LongPollingService hands it on as a local
 * broadcast. The warmup is fetched first so that the node's address is in preferences, and Ann
 * signs in. A receiver then flattens each "long_polling_message" broadcast's JSON array into one
 * list. A newly created service polls until Bob's text shows up.
 */
package com.welvonor.android.data.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welvonor.android.AppClients
import com.welvonor.android.WelvonorAppTest
import com.welvonor.android.domain.WarmupInteractor
import com.welvonor.android.report
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import testutil.waitUntil

/** LongPollingService as the app runs it: polling the node the warmup names, each message handed on as a local broadcast. */
class LongPollingServiceTest : WelvonorAppTest() {

    @Test
    fun aMessageOnTheNodeIsHandedOnAsALocalBroadcast() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        val bob = backend.createAccount("bob@mail.example", "secret2", "Bob", "male", "1990-05-06")
        // The warmup stores the node's address in preferences, which the service needs before it
        // can poll.
        WarmupInteractor(AppClients(app, database()).api, preferences()).report { fetch(false) }
        waitUntil { preferences().warmupResponse != null }
        signIn(ann)
        waitUntil { database().ownerUser != null }

        val received = mutableListOf<JSONObject>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The extra is a JSON array, so one broadcast can carry several messages; each
                // object is added separately.
                val messages = JSONArray(intent.getStringExtra("extra_message"))
                for (i in 0 until messages.length()) received += messages.getJSONObject(i)
            }
        }, IntentFilter("long_polling_message"))
        val service = Robolectric.buildService(LongPollingService::class.java).create()
        try {
            backend.sendText(bob, ann, "Hi Ann")
            waitUntil(30) { received.any { it.optString("m") == "Hi Ann" } }
            // In each message object, "m" holds the text and "s" holds the sender's id.
            assertEquals(bob.id, received.first { it.optString("m") == "Hi Ann" }.getLong("s"))
        } finally {
            // Destroyed in finally so that the service's polling stops even when the wait fails.
            service.destroy()
        }
    }
}
