/*
 * Exercises the H funnel's onboarding steps on top of FunnelTest, built with an email address,
 * FunnelType.H and HFunnelQuizFragment. The steps are photo upload, location, quiz and search
 * result. Tests either drive a presenter through `on` or show a fragment with `show`. They then
 * wait until `step` changes or the expected lines are recorded, and check the upload requests and
 * the backend account.
 */
package com.vallenix.android.presentation.onboarding

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.location.Location
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.onboarding.addphoto.AddPhotoItem
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultView
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.vallenix.android.presentation.utils.funnels.FunnelType
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

class HFunnelTest : FunnelTest("hedy@mail.example", FunnelType.H, HFunnelQuizFragment::class.java) {

    /**
     * Writes `size` bytes of a fixed pattern into the cache dir, so calling it again with the same
     * name and size gives identical content and the same hash.
     */
    private fun photo(name: String, size: Int) = File(wiring.context.cacheDir, name).apply { writeBytes(ByteArray(size) { (it * 7).toByte() }) }

    /**
     * Lowercase hex SHA-1 of the file's bytes, which is compared with the "hash" part of each
     * upload.
     */
    private fun sha1(file: File) = MessageDigest.getInstance("SHA-1").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    @Test
    fun theChosenPhotosAreUploadedInTurnThenTheLocationStep() {
        val first = AddPhotoItem(photo("one.jpg", 3000))
        val photos = steps.photos().on(screen, host)
        photos.addPhotos(listOf(first, AddPhotoItem(photo("two.jpg", 5000))))
        // the first one cropped: the crop takes its place
        val cropped = photo("one-cropped.jpg", 2000)
        photos.setEditedImage(first)
        // The crop's path takes the first item's place in the list.
        photos.editeImageSuccess(cropped.absolutePath)

        photos.save(false)
        waitUntil { step is HFunnelLocationFragment }
        // 7000 bytes is the 2000-byte crop plus the 5000-byte second photo, so the 3000-byte
        // original is not uploaded.
        assertEquals(listOf("edited 0", "uploading 7000 bytes", "upload over", "saved"), screen.shown)
        assertEquals(100, screen.percents.last())
        val uploads = wiring.uploadApi.requests()
        // The "order" parts follow the list order; rewriting two.jpg produces the same bytes, so
        // its hash still matches.
        assertEquals(listOf(sha1(cropped) to "0", sha1(photo("two.jpg", 5000)) to "1"), uploads.map { it.part("hash") to it.part("order") })
        assertEquals(2, account.photos.size)
    }

    @Test
    fun aFailedUploadIsShownAndTheStepStays() {
        val photos = steps.photos().on(screen, host)
        photos.addPhotos(listOf(AddPhotoItem(photo("one.jpg", 3000))))
        // Stopping the upload API makes the save fail after the upload attempt has been reported.
        wiring.uploadApi.stop()
        photos.save(false)
        waitUntil { "save error" in screen.shown }
        assertEquals(listOf("uploading 3000 bytes", "upload over", "save error"), screen.shown)
        // The failure leaves `step` on the quiz fragment; no move to the location step happens.
        assertTrue(step is HFunnelQuizFragment)
    }

    @Test
    fun theLocationStepSavesTheCityThenTheQuizFollows() {
        // The location permission is granted first, so the fragment can go on to ask for the
        // position.
        shadowOf(wiring.context as Application).grantPermissions(ACCESS_FINE_LOCATION)
        show(HFunnelLocationFragment.newInstance())
        // the device is in London (there is no Google Play here to ask), as Google's location
        // client reports once it is connected
        val screen = step as HFunnelLocationFragment
        // The handler reports a fixed position of 51.5, -0.12, and the fragment is set as its
        // listener.
        screen.locationHandler = steps.locationHandler(Location("gps").apply { latitude = 51.5; longitude = -0.12 })
            .apply { locationHandlerListener = screen }
        // Calling onConnected(null) makes the handler report its position, which the fragment then
        // saves.
        screen.locationHandler.onConnected(null)
        waitUntil { step is HFunnelQuizFragment }
        // Place id and latitude are stored on the account as strings.
        assertEquals("place-london", account.place["place_id"])
        assertEquals("51.5", account.place["lat"])
    }

    @Test
    fun anAnswerToTheQuizLeadsToTheSearchResultThenTheOfferedPaywall() {
        // The gender looked for is set on the account here and comes back as Gender.MALE in the
        // paywall's kasha.
        account.lookingFor = "male"
        show(HFunnelQuizFragment.newInstance(1))
        val answers = host.findViewById<RecyclerView>(R.id.rvQuiz)
        val next = host.findViewById<View>(R.id.next)
        // The three answer rows are bound asynchronously; next stays disabled until one of them is
        // chosen.
        waitUntil { answers.childCount == 3 }
        assertFalse(next.isEnabled)
        answers.getChildAt(1).findViewById<View>(R.id.selector).performClick()
        next.performClick()

        // the paywall the server offers, with the gender looked for
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val paywall = shadowOf(host).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertEquals(Gender.MALE, paywall.getParcelableExtra<Kasha>("kasha")!!.localData!!.getSerializable("gender"))
    }

    @Test
    fun anotherAnswerTappedAfterAChoiceIsTheOneChosen() {
        show(HFunnelQuizFragment.newInstance(1))
        val quiz = step as HFunnelQuizFragment
        val answers = host.findViewById<RecyclerView>(R.id.rvQuiz)
        waitUntil { answers.childCount == 3 }
        answers.getChildAt(1).findViewById<View>(R.id.selector).performClick()
        // the list is bound again with the choice; the last row is then tapped
        waitUntil { !answers.hasPendingAdapterUpdates() && answers.findViewHolderForAdapterPosition(2) != null }
        answers.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.selector).performClick()
        // The later tap wins: the third answer, id 3, is the one chosen.
        assertEquals(3, quiz.presenter.answer!!.id)
    }

    @Test
    fun aSearchResultThatFailsToLoadIsShown() {
        val shown = mutableListOf<String>()
        val result = steps.hFunnelSearchResult().on(object : HFunnelSearchResultView {
            override fun loaded(list: List<RandomUser>, gender: Gender) { shown += "people" }
            override fun loadedErorr(errorUI: ErrorUI) { shown += "load error" }
            override fun logOut() = Unit
        }, host)
        // Stopping the main API makes the search-result load fail, which is recorded as "load
        // error".
        wiring.mainApi.stop()
        result.onCreate(null)
        waitUntil { shown.isNotEmpty() }
        assertEquals(listOf("load error"), shown)
    }
}
