package com.welvonor.android.presentation.di.app

import com.google.gson.Gson
import com.squareup.otto.Subscribe
import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.presentation.di.module.data.PrefsModule
import com.welvonor.android.AppClients
import com.welvonor.android.WelvonorAppTest
import com.welvonor.android.data.events.NetEvents
import com.welvonor.android.data.model.pojo.error.ErrorResponse
import com.welvonor.android.data.service.LongPollingService
import com.welvonor.android.presentation.AppDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import stubserver.AppApi
import stubserver.AppAuthApi
import stubserver.VallenixBackend
import testutil.waitUntil

/** NetModule's client as the component wires it: the bearer token, the refresh on a 401, error answers posted as NetEvents. */
class NetModuleTest : WelvonorAppTest() {

    private lateinit var ann: VallenixBackend.Account
    private lateinit var token: String
    private lateinit var clients: AppClients

    /** Ann signed in, her `me` loaded. */
    private fun annSignedIn() {
        ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        token = signIn(ann).accessToken
        waitUntil { database().ownerUser != null }
        clients = AppClients(app, database())
    }

    private fun loginCopy() = AuthDataManager(PrefsModule().providesAuthPrefs(app), Gson())

    /**
     * Tagged with page_view "net_test" so that its requests can be told apart from the app's own
     * traffic.
     */
    private fun me() = clients.api.getOwnerUserTest("en", "net_test").execute()

    private fun refreshes() = servers.filterIsInstance<AppAuthApi>().single().requests().count { it.path == "/refresh" }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        annSignedIn()
        // Moving the vallenix clock forward by one token lifetime expires Ann's access token, so
        // the first try gets a 401.
        backend.vallenix.now += VallenixBackend.TOKEN_TTL
        assertEquals(ann.id, me().body()!!.user!!.id)

        val fresh = backend.token(ann)
        assertNotEquals(token, fresh)
        val bearers = servers.filterIsInstance<AppApi>().single().requests()
                .filter { it.query["page_view"] == "net_test" }.map { it.header("Authorization") }
        // Exactly two tries: one with the old token, then one with the refreshed token.
        assertEquals(listOf("Bearer $token", "Bearer $fresh"), bearers)
        assertEquals(fresh, database().auth!!.accessToken)
        // The refreshed tokens are written both to the app's database and to the login screens'
        // copy.
        assertEquals(fresh, loginCopy().getAuthRaw()!!.accessToken)
    }

    @Test
    fun aRefusedRefreshKeepsTheTokens() {
        annSignedIn()
        // the tokens are still valid (428): kept at once, the call retried with them
        synchronized(backend) { backend.member(ann).removed = true }
        assertEquals(401, me().code())
        // A single refresh: the 428 answer ends the refresh loop, and the retried call still gets
        // 401.
        assertEquals(1, refreshes())

        // tokens the auth server no longer knows: three tries, then the call fails
        synchronized(backend) { backend.member(ann).removed = false }
        // Signing in again on the backend issues new tokens, so the auth server no longer knows
        // the ones the app holds.
        backend.signIn(ann)
        assertEquals(401, me().code())
        // The count is cumulative: one refresh from the first case plus three tries here.
        assertEquals(4, refreshes())
        // The failed refreshes leave the stored access token as it was.
        assertEquals(token, database().auth!!.accessToken)
    }

    @Test
    fun anErrorAnswerIsPostedAsANetEvent() {
        annSignedIn()
        val events = mutableListOf<Int>()
        // Otto finds @Subscribe methods by reflection on the registered object, keyed by the
        // parameter type NetEvents; finally unregisters it so it outlives neither the test nor a
        // failure.
        val listener = object {
            @Subscribe
            fun on(event: NetEvents) {
                events += event.code
            }
        }
        AppDelegate.getBus().register(listener)
        try {
            // writing to oneself is refused; the caller still reads the answer
            val body = clients.api.sendThread(ann.id, "Hi me", LongPollingService.mRandomId, 1, 101, "net_test").execute().body()!!.string()
            val code = Gson().fromJson(body, ErrorResponse::class.java).error!!.code
            // The event can be posted after execute returns, so the test polls for the code.
            waitUntil { code in events }
        } finally {
            AppDelegate.getBus().unregister(listener)
        }
    }
}
