/*
 * Runs the onboarding quiz and interest interactors for a signed-in account. The quiz and interest
 * providers take the context as well as the main API. Each test reads a section, saves answers or
 * choices through the matching interactor, and checks the stored result on the backend account or
 * by reading again.
 */
package com.vallenix.android.domain.onboarding

import com.vallenix.android.VallenixWiring
import com.vallenix.android.await
import com.vallenix.android.domain.onboarding.choose_interests.GetInterestsInteractor
import com.vallenix.android.domain.onboarding.choose_interests.SaveInterestsInteractor
import com.vallenix.android.domain.onboarding.quizes.SaveProfileInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz.GetQuizInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizAnswerItem
import com.vallenix.android.domain.onboarding.quizes.quiz.model.YardstickQuizItem
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.GetSwipeQuizInteractor
import com.vallenix.android.presentation.di.module.data.DataModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileAndInterestsTest {

    private val wiring = VallenixWiring()
    private val data = DataModule()
    private lateinit var account: stubserver.VallenixBackend.Account

    @Before
    fun signIn() {
        account = wiring.signIn("gil@mail.example")
    }

    @After
    fun tearDown() = wiring.stop()

    @Test
    fun quizSectionsAreReadAndTheAnswersSaved() {
        val getQuiz = GetQuizInteractor(wiring.jobScheduler, wiring.uiScheduler,
            data.provideQuizItemProvider(wiring.context, wiring.apiService))
        val quiz = getQuiz.await().getOrThrow()
        // the Quiz section without looking_for_gender, then the Yardstick section
        assertEquals(listOf("smoking", "drinking", "children", "height"), quiz.map { it.id })
        // The Yardstick section comes last, so its height item is the last one and has the
        // Yardstick type.
        assertTrue(quiz.last() is YardstickQuizItem)

        SaveProfileInteractor(wiring.jobScheduler, wiring.uiScheduler, data.provideProfileProvider(wiring.apiService))
            .await(SaveProfileInteractor.Params(mapOf("smoking" to "2", "height" to "172", "looking_for_gender" to "female")))
            .getOrThrow()
        assertEquals("female", account.lookingFor)
        val smoking = getQuiz.await().getOrThrow().first() as QuizAnswerItem
        // Reading again shows the saved value: answer "2" for smoking is the one activated answer,
        // titled "Sometimes".
        assertEquals("Sometimes", smoking.answers.single { it.activated }.title)

        val swipe = GetSwipeQuizInteractor(wiring.jobScheduler, wiring.uiScheduler,
            data.provideQuizSwipeItemProvider(wiring.context, wiring.apiService)).await().getOrThrow()
        // The swipe quiz has its own provider and section, with ids pets then travel.
        assertEquals(listOf("pets", "travel"), swipe.map { it.id })
    }

    @Test
    fun interestsAreReadAndTheChosenOnesSaved() {
        val provider = data.provideInterestProvider(wiring.context, wiring.apiService)
        val interests = GetInterestsInteractor(wiring.jobScheduler, wiring.uiScheduler, provider).await().getOrThrow()
        // The server returns eight interests.
        assertEquals(8, interests.size)
        // titles break into lines at spaces
        assertTrue(interests.any { it.title == "Outdoor\nsports" })

        // The subset is picked by id, so the test does not depend on the order interests come back
        // in.
        val chosen = interests.filter { it.id in listOf(1, 3) }
        SaveInterestsInteractor(wiring.jobScheduler, wiring.uiScheduler, provider)
            .await(SaveInterestsInteractor.Params(chosen)).getOrThrow()
        // The ids are sorted because the order the backend stores them in is not asserted.
        assertEquals(listOf(1, 3), account.interests.sorted())
    }
}
