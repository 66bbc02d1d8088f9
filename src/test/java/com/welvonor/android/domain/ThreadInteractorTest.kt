/*
 * Builds a ThreadInteractor by hand from the same pieces the component uses, for Ann's thread with
 * Bob. It checks that fetch stores the loaded thread in the database and that fetchOnlyCache
 * returns that stored copy. A second fetch, after a new message, must replace the cache with the
 * two-message thread.
 */
package com.welvonor.android.domain

import com.welvonor.android.AppClients
import com.welvonor.android.WelvonorAppTest
import com.welvonor.android.data.model.pojo.thread.ThreadResponse
import com.welvonor.android.presentation.di.thread.ThreadModule
import com.welvonor.android.report
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.VallenixBackend
import testutil.waitUntil

/** A conversation through ThreadInteractor as ThreadModule's component makes it, and its cache in the database (DBFlow). */
class ThreadInteractorTest : WelvonorAppTest() {

    private lateinit var ann: VallenixBackend.Account
    private lateinit var bob: VallenixBackend.Account

    /** Ann signed in, Bob has written to her; the interactor of her thread with him. */
    private fun threadWithBob(): ThreadInteractor {
        ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        bob = backend.createAccount("bob@mail.example", "secret2", "Bob", "male", "1990-05-06")
        signIn(ann)
        backend.sendText(bob, ann, "Hi Ann")
        val db = database()
        // The database reader and the clients built on it are shared by the interactor; later
        // database() calls get fresh readers that see what it wrote.
        val clients = AppClients(app, db)
        return ThreadInteractor(preferences(), app, db, clients.api, clients.track, ThreadModule().bindContextTag())
                .apply { setUserId(bob.id) }
    }

    /**
     * Pairs each message's text with its out flag; Bob's incoming message has out 0.
     */
    private fun ThreadResponse.texts() = threads!!.map { it.message to it.out }

    @Test
    fun theLoadedThreadIsCachedAndReplacedByTheNextLoad() {
        val thread = threadWithBob()
        thread.report { fetch(false) }
        waitUntil { database().getThread(bob.id) != null }
        assertEquals(listOf("Hi Ann" to 0), (thread.report { fetchOnlyCache() } as ThreadResponse).texts())

        backend.sendText(bob, ann, "Still there?")
        val loaded = thread.report { fetch(false) } as ThreadResponse
        // Polled because the cache write can lag behind the response that fetch returns.
        waitUntil { database().getThread(bob.id)!!.threads!!.size == 2 }
        val cached = thread.report { fetchOnlyCache() } as ThreadResponse
        // Timestamps and texts must match in the same order, so the cache is the new load and not
        // a merge with the old one.
        assertEquals(loaded.threads!!.map { it.ts to it.message }, cached.threads!!.map { it.ts to it.message })
        assertEquals(bob.id, cached.userId)
    }
}
