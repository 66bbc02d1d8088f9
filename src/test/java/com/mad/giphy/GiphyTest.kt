/*
 * Builds the GIF search UI into a FrameLayout of a bare activity and checks it against GiphyApi, a
 * local server started before each test and stopped after. search types a term and fires the
 * search action; the tests then read the RecyclerView's adapter and the requests the server
 * logged, covering the first query, paging on horizontal scroll and a failed call.
 */
package com.mad.giphy

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.GiphyApi
import testutil.waitUntil

@RunWith(RobolectricTestRunner::class)
class GiphyTest {

    private lateinit var api: GiphyApi
    private lateinit var root: FrameLayout

    @Before
    fun setUp() {
        api = GiphyApi().apply { start() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        root = FrameLayout(activity)
        activity.setContentView(root)
        // The builder places the UI under root, where inputView, recyclerView, textView and
        // progressBar are looked up later.
        Giphy.Builder().setRootView(root).build()
    }

    @After
    fun tearDown() {
        api.stop()
    }

    private fun search(term: String) {
        val input = root.findViewById<EditText>(R.id.inputView)
        input.setText(term)
        // The search action, not the text change, is what the tests count on to start the call.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private val list get() = root.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun searchTermReachesTheApiAndFillsTheList() {
        search("cats")
        waitUntil { list.adapter!!.itemCount > 0 }

        // The first request sends the term with a limit of 25 and an offset of 0.
        assertTrue(api.requests().any { it.path == "/v1/gifs/search" && it.query == mapOf("q" to "cats", "limit" to "25", "offset" to "0", "api_key" to "YOUR_GIPHY_API_KEY") })
        // the stand-in finds five GIFs per character of the term
        assertEquals(20, list.adapter!!.itemCount)
        // The root stays visible once results arrive.
        assertEquals(View.VISIBLE, root.visibility)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // a new search pages again from its own start
        for (term in listOf("funny cats", "funny dogs")) {
            search(term)
            // Each term's first page brings the count back to 25, so the second search replaces
            // the first one's items instead of adding to them.
            waitUntil { list.adapter!!.itemCount == 25 }

            // Scrolling to the last item and nudging sideways reaches the end of the horizontal
            // list.
            list.scrollToPosition(24)
            list.scrollBy(10, 0)
            waitUntil { list.adapter!!.itemCount == 50 }
            // The second page is asked for with an offset of 25 under the same term.
            assertTrue(api.requests().any { it.query["q"] == term && it.query["offset"] == "25" })
        }
    }

    @Test
    fun failedCallShowsThePlaceholder() {
        // The server is stopped first, so the search call fails.
        api.stop()
        search("cats")
        val placeholder = root.findViewById<View>(R.id.textView)
        waitUntil { placeholder.visibility == View.VISIBLE }

        // After the failure the progress bar is gone and the list stays empty.
        assertEquals(View.GONE, root.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
