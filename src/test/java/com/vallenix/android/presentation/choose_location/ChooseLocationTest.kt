/*
 * Tests location search at two levels. One test hosts ChooseLocationFragment in a small activity
 * that injects the presenter and records the router's result. The others call
 * ChooseLocationPresenter directly with a recording view. The direct tests run searches on the
 * trampoline scheduler, so requests go out at once while results wait on the main looper until
 * idle() runs it. That lets a test queue several queries before any result is delivered.
 */
package com.vallenix.android.presentation.choose_location

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.VallenixWiring
import com.vallenix.android.domain.location.GetLocationsInteractor
import com.vallenix.android.domain.location.LocationItem
import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationFragment
import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationPresenter
import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationView
import com.vallenix.android.presentation.di.module.data.DataModule
import dagger.android.AndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

@RunWith(RobolectricTestRunner::class)
class ChooseLocationTest {

    /**
     * JUnit makes a new instance per test, so every test gets its own servers and prefs, which
     * tearDown stops.
     */
    private val wiring = VallenixWiring()

    @Before
    fun signIn() {
        wiring.signIn("ida@mail.example")
    }

    @After
    fun tearDown() = wiring.stop()

    /** The presenter as LocationModule gets it, its searches run on [jobScheduler]. */
    private fun presenter(jobScheduler: Scheduler = wiring.jobScheduler) = ChooseLocationPresenter(
        GetLocationsInteractor(jobScheduler, wiring.uiScheduler, DataModule().provideLocationProvider(wiring.apiService)))

    /**
     * Hosts the fragment the way ChooseLocationActivity does (it is its router and hands the fragment
     * its presenter), without the application's injector, which is not in the build yet.
     */
    class Host : AppCompatActivity(), HasSupportFragmentInjector, ChooseLocationRouter {
        // This must be set before the fragment is added, because the injector below hands it to
        // the fragment.
        lateinit var presenter: ChooseLocationPresenter
        // This stays null until the fragment routes a pick through finishWithResult.
        var result: Pair<Int, LocationItem?>? = null
        // The cast assumes the only fragment injected here is ChooseLocationFragment.
        override fun supportFragmentInjector() = AndroidInjector<Fragment> { (it as ChooseLocationFragment).presenter = presenter }
        override fun finishWithResult(result: Int, locationItem: LocationItem?) {
            this.result = result to locationItem
        }
    }

    @Test
    fun typingACityListsTheServersMatchesAndPickingOneReturnsIt() {
        // The presenter is assigned on the unstarted activity, before setup and before any
        // fragment exists.
        val host = Robolectric.buildActivity(Host::class.java).also { it.get().presenter = presenter() }.setup().get()
        // commitNow adds the fragment synchronously, so its views can be looked up on the next
        // line.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, ChooseLocationFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rvLocation)
        // This reads only the rows the RecyclerView has laid out as children.
        val shown = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.locationText).text.toString() } }

        host.findViewById<TextView>(R.id.etLocation).text = "ber"
        // Setting the text starts the search; waitUntil polls until both server matches appear in
        // order.
        waitUntil { shown() == listOf("Berlin, Germany", "Bern, Switzerland") }
        assertEquals(View.GONE, host.findViewById<View>(R.id.emptySearch).visibility)

        // Row 1 is Bern, so the result must carry Bern and RESULT_OK.
        list.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, host.result!!.first)
        assertEquals("Bern, Switzerland", host.result!!.second!!.text)
    }

    /** Records what the presenter hands its view. */
    private class Recorder : ChooseLocationView {
        val lists = mutableListOf<List<String>>()
        override fun setLocationItems(list: List<LocationItem>) {
            lists += list.map { it.text }
        }
    }

    @Test
    fun clearingTheQueryDropsThePendingSearchAndTheNextQuerySearchesAgain() {
        // the request runs at once; its result waits on the main looper until that runs
        val presenter = presenter(Schedulers.trampoline())
        val view = Recorder().also { presenter.setView(it) }

        presenter.search("ber")
        // The empty query arrives before the "ber" result is delivered, and the assertion shows no
        // list reaches the view at all.
        presenter.search("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<List<String>>(), view.lists)

        presenter.search("bern")
        shadowOf(Looper.getMainLooper()).idle()
        // A later query searches again and delivers exactly one list.
        assertEquals(listOf(listOf("Bern, Switzerland")), view.lists)
    }

    @Test
    fun aFailedSearchLeavesTheListAsItWas() {
        val presenter = presenter(Schedulers.trampoline())
        val view = Recorder().also { presenter.setView(it) }
        presenter.search("ber")
        shadowOf(Looper.getMainLooper()).idle()

        // Stopping the main API makes the next search fail, and the view must not receive any new
        // list.
        wiring.mainApi.stop()
        presenter.search("bern")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("Berlin, Germany", "Bern, Switzerland")), view.lists)
    }
}
