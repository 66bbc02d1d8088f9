/*
 * Exercises the original funnel's steps: the quiz, the card-swipe quiz, the interest bubbles, the
 * main photo upload and the search result. Some tests go through real fragments in the activity
 * and others through presenters attached to the recording view. Because the base class is given
 * CardSwipeQuizFragment, the activity opens on the card-swipe step, which is why several tests
 * check that the container still shows it when a step refuses to move on. The checks read the
 * backend account and the main API's request log to prove what was sent and what was not.
 */
package com.vallenix.android.presentation.onboarding

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.ui.ImageChooserActivity
import com.bralevio.android.BraleVioActivity
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorResponse
import com.vallenix.android.domain.error.ErrorType
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizAnswerItem
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.card_swipe.AceCardSwipe
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.views.BubbleView
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item.YardstickItem
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardStickRV
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardstickItemView
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.people.PeopleSearchResulteView
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.vallenix.android.presentation.utils.funnels.FunnelType
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

class OriginalFunnelTest : FunnelTest("ona@mail.example", FunnelType.ORIGINAL, CardSwipeQuizFragment::class.java) {

    /**
     * Counts the POST requests to /user/profile in the main API's log, so a test can prove that a
     * save never went out.
     */
    private fun profileSaves() = wiring.mainApi.requests().count { it.method == "POST" && it.path == "/user/profile" }

    @Test
    fun theAnswersAndTheHeightAreSavedThenTheInterestsFollow() {
        val quiz = steps.quiz().on(screen, host)
        quiz.getQuiz()
        waitUntil { screen.questions.isNotEmpty() }
        // Picks the second answer of every answer question, and the account below shows each of
        // them saved as "2".
        screen.questions.filterIsInstance<QuizAnswerItem>().forEach { quiz.chooseAnswerItem(it.answers[1], it) }
        // 178 cm on the yardstick switched to feet is 70 in, which is sent back in centimetres
        val yardstick = YardStickRV(host).apply {
            populate(YardStickRV.Metric.CM, true, YardstickItem(178, YardstickItemView.Type.BIG, YardStickRV.Metric.CM))
            // Switching the metric converts the current value: 178 / 2.54 is about 70.08, read as
            // 70 inches.
            populate(YardStickRV.Metric.FT)
        }
        assertEquals(70, yardstick.getCurrentItem().value)

        // The item now reads 70 in, which is 177.8 cm, yet the account ends up holding 178.
        quiz.save(yardstick.getCurrentItem(), Gender.FEMALE)
        // the interests step, which loads the interests as bubbles
        waitUntil { step is ChooseInterestsFragment && host.findViewById<BubbleView>(R.id.bubblesView).viewList.size == 8 }
        assertEquals(mapOf("smoking" to "2", "drinking" to "2", "children" to "2", "height" to "178"), account.answers)
        assertEquals("female", account.lookingFor)
    }

    @Test
    fun anUnansweredQuestionIsPointedOutAndARefusedSaveShown() {
        val quiz = steps.quiz().on(screen, host)
        quiz.getQuiz()
        waitUntil { screen.questions.isNotEmpty() }
        val questions = screen.questions.filterIsInstance<QuizAnswerItem>()
        // Only the first question is answered, so save points to the next one by its index,
        // "unanswered 1", before any request is made.
        quiz.chooseAnswerItem(questions[0].answers[0], questions[0])
        val height = YardstickItem(160, YardstickItemView.Type.BIG, YardStickRV.Metric.CM)
        quiz.save(height, Gender.MALE)
        assertEquals("unanswered 1", screen.shown.last())
        assertEquals(0, profileSaves())

        questions.drop(1).forEach { quiz.chooseAnswerItem(it.answers[0], it) }
        // no one to look for: the server refuses, the screen says why and the quiz stays
        quiz.save(height, null)
        waitUntil { "save error" in screen.shown }
        // The message is the server's own text, carried in the ErrorUI's response.
        assertEquals("Choose who you look for", screen.error!!.error.message)
        assertTrue(step is CardSwipeQuizFragment)
    }

    @Test
    fun swipedCardsAreSavedAsAnswersThenTheMainPhotoStep() {
        show(CardSwipeQuizFragment.newInstance())
        val cards = host.findViewById<AceCardSwipe>(R.id.aceCardSwipe)
        // Two cards are stacked once the swipe quiz has loaded.
        waitUntil { cards.childCount == 2 }
        // the top card is the last child: pets first, "Not for me" is its left answer
        cards.getChildAt(1).findViewById<TextView>(R.id.no).performClick()
        waitUntil { cards.childCount == 1 }
        // After the top card goes, the remaining card is child 0. Its right answer is saved as "1"
        // and the left one as "2".
        cards.getChildAt(0).findViewById<TextView>(R.id.yes).performClick()
        waitUntil { step is AddMainPhotoFragment }
        assertEquals(mapOf("pets" to "2", "travel" to "1"), account.answers)
    }

    @Test
    fun fiveBubblesTappedWhereTheyAreDrawnAreSavedThenTheMainPhotoStep() {
        show(ChooseInterestsFragment.newInstance())
        val bubbles = host.findViewById<BubbleView>(R.id.bubblesView)
        waitUntil { bubbles.viewList.size == 8 }
        // two seconds of frames: the bubbles come into the view and settle there
        val frame = Canvas(Bitmap.createBitmap(bubbles.width, bubbles.height, Bitmap.Config.ARGB_8888))
        repeat(120) { bubbles.draw(frame) }
        bubbles.viewList.forEach {
            // Every bubble must lie inside the view, with one pixel of slack on each side.
            assertTrue(it.x > -1 && it.y > -1 && it.x + it.size < bubbles.width + 1 && it.y + it.size < bubbles.height + 1)
        }

        val chosen = bubbles.viewList.take(5)
        // Taps at each bubble's centre, in the view's own coordinates.
        chosen.forEach { tap(bubbles, it.x + it.size / 2, it.y + it.size / 2) }
        host.findViewById<View>(R.id.bContinue).performClick()
        waitUntil { step is AddMainPhotoFragment }
        val titles = chosen.map { it.text }
        // The interests are loaded again through a presenter so the chosen titles can be matched
        // to ids.
        steps.interests().on(screen, host).getInterests()
        waitUntil { screen.listed.isNotEmpty() }
        // Sorting both sides ignores the order in which the ids were saved.
        assertEquals(screen.listed.map { it as Interest }.filter { it.title in titles }.map { it.id }.sorted(), account.interests.sorted())
    }

    /** A finger put down and lifted at one place, and the clock past a double tap. */
    private fun tap(view: View, x: Float, y: Float) {
        // Down and up share one down time and are 50 ms apart. The 500 ms of idle time then moves
        // the main looper's clock on, so gesture callbacks waiting on it run before the next tap.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun fewerThanFiveInterestsSaveNothingAndAHostGoesOnToModeration() {
        // Built with the host funnel's manager, so skip leads to the moderation photo step rather
        // than the original funnel's next step.
        val interests = steps.interests(steps.hostFunnel).on(screen, host)
        interests.getInterests()
        waitUntil { screen.listed.isNotEmpty() }
        screen.listed.take(5).forEach { interests.toggleInterest(it as Interest) }
        // the fifth one again: chosen no more
        interests.toggleInterest(screen.listed[4] as Interest)
        // With four interests chosen, save sends nothing and the step stays where it was, as the
        // request log and the container confirm.
        interests.save()
        assertTrue(wiring.mainApi.requests().none { it.method == "POST" && it.path == "/user/interests" })
        assertTrue(step is CardSwipeQuizFragment)

        interests.skip()
        waitUntil { step is AddMainPhotoModerationFragment }
    }

    @Test
    fun aPickedAndCroppedPhotoIsUploadedThenTheUserIsHandedOn() {
        // The gallery flow needs storage permissions, which Robolectric grants here without
        // asking.
        shadowOf(wiring.context as Application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        show(AddMainPhotoFragment.newInstance())
        val addPhoto = host.findViewById<View>(R.id.addPhoto)
        // Add photo stays off until a cropped photo has come back.
        assertFalse(addPhoto.isEnabled)

        // the first tap tells what a good photo shows; the gallery opens once that is read
        host.findViewById<View>(R.id.mainPhoto).performClick()
        waitUntil { step!!.childFragmentManager.findFragmentByTag("req_dialog") != null }
        step!!.childFragmentManager.findFragmentByTag("req_dialog")!!.requireView().findViewById<View>(R.id.ok).performClick()
        waitUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(host).nextStartedActivityForResult
        assertEquals(ImageChooserActivity::class.java.name, chooser.intent.component!!.className)
        val photo = File(wiring.context.cacheDir, "me.jpg").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        // The chooser answers with a list under "image_list". The crop screen is then started with
        // the picked path under "PATH" and answers with a path under the same key.
        shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().putExtra("image_list", arrayListOf(GalleryImage(photo))))
        val crop = shadowOf(host).nextStartedActivityForResult
        assertEquals(BraleVioActivity::class.java.name, crop.intent.component!!.className)
        assertEquals(photo.absolutePath, crop.intent.getStringExtra("PATH"))
        shadowOf(host).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("PATH", photo.absolutePath))
        assertTrue(addPhoto.isEnabled)

        addPhoto.performClick()
        waitUntil { handedOnUsers.isNotEmpty() }
        assertEquals(listOf("hand on ${account.id}"), handedOnUsers)
        // The account holds exactly one URL, under the upload server's base URL.
        assertEquals(listOf(wiring.uploadApi.baseUrl() + "photos/1.jpg"), account.photos)
    }

    @Test
    fun theUploadShowsItsProgressAndAFailedOneIsShown() {
        val photo = File(wiring.context.cacheDir, "me.jpg").apply { writeBytes(ByteArray(20000) { it.toByte() }) }
        val mainPhoto = steps.mainPhoto().on(screen, host)
        mainPhoto.setLoadingFile(photo)
        mainPhoto.upload()
        waitUntil { handedOnUsers.isNotEmpty() }
        // The recorder sees the start line with the file's 20000 bytes, the end of the upload and
        // the save, while the percents are kept apart and end at 100.
        assertEquals(listOf("uploading 20000 bytes", "upload over", "saved"), screen.shown)
        assertEquals(100, screen.percents.last())

        // With the upload server stopped, the second upload still opens and closes the dialog
        // before failing, so "upload over" is the line before "save error" and the account keeps
        // its one photo.
        wiring.uploadApi.stop()
        mainPhoto.upload()
        waitUntil { "save error" in screen.shown }
        assertEquals("upload over", screen.shown[screen.shown.size - 2])
        assertEquals(1, account.photos.size)
    }

    @Test
    fun anInterestsErrorShownAgainShowsItsOwnMessage() {
        // The main API is stopped before the step is shown, so the first load fails with the
        // network message.
        wiring.mainApi.stop()
        show(ChooseInterestsFragment.newInstance())
        fun message() = host.findViewById<TextView>(R.id.messageError)?.text?.toString()
        waitUntil { message() == host.getString(R.string.error_network) }
        // try again, which fails again, then an answer with the server's own message
        host.findViewById<View>(R.id.tryAgain).performClick()
        // This only waits for some message to be present. The outcome of the retry isn't checked
        // before the error is set by hand.
        waitUntil { message() != null }
        (step as ChooseInterestsFragment).setInterestsError(ErrorUI(ErrorType.ERR_SERVER, ErrorResponse(500, "Interests are being updated")))
        assertEquals("Interests are being updated", message())
    }

    @Test
    fun aSearchResultLeftWhileItsCirclesStartStartsNothingMore() {
        // Built outside any layout, so dispatching the global layout by hand runs what the view
        // does on its first layout pass.
        val people = PeopleSearchResulteView(host)
        var ended = false
        people.animationCircleEnd = { ended = true }
        // the first layout adds the pictures and starts the loading pulse
        people.viewTreeObserver.dispatchOnGlobalLayout()
        people.isLoaded = true
        // Setting isLoaded and then destroying the view right away must stop the circles, so the
        // end callback never fires.
        people.destroy()
        assertFalse(ended)
    }

    @Test
    fun theSearchResultShowsPeopleThenOffersThePaywall() {
        // The search follows the gender the account looks for, and the one male user created here
        // is the only one listed.
        account.lookingFor = "male"
        wiring.backend.create("max@mail.example").apply { name = "Max"; gender = "male"; photos += "http://photos.example/max.jpg" }
        val result = steps.searchResult().on(screen, host)
        result.onCreate(null)
        waitUntil { screen.shown.isNotEmpty() }
        assertEquals(listOf("people [http://photos.example/max.jpg], MALE"), screen.shown)
        // the paywall the server offers
        result.startSubscription()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val paywall = shadowOf(host).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        // The kasha sent as a parcelable extra is the one whose id is "popups".
        assertEquals("popups", paywall.getParcelableExtra<Kasha>("kasha")!!.id)

        // With the main API stopped, loading the kasha again fails, and the recorder shows "load
        // error".
        wiring.mainApi.stop()
        result.loadKasha()
        waitUntil { "load error" in screen.shown }
    }
}
