/*
 * Provides the shared harness for the onboarding tests. It has a graph that builds each step's
 * presenter over the app's data layer, an extension that attaches a view and a router to a
 * presenter, a view that records what presenters show, and a base test class that signs in and
 * launches the onboarding activity. A typical test builds a presenter from OnboardingGraph,
 * attaches it with on(screen, host), calls its methods and waits on StepRecord's fields. Tests
 * that go through real fragments use show and step instead. FunnelTest's start must run before any
 * graph is built, because the graph needs the launched activity.
 */
package com.vallenix.android.presentation.onboarding

import android.app.Activity
import androidx.fragment.app.Fragment
import com.android.imagechooser.model.SocialImage
import com.google.android.gms.location.FusedLocationProviderClient
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.SavePlaceInteractor
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.onboarding.addphoto.AddPhotoItem
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor
import com.vallenix.android.domain.onboarding.choose_interests.GetInterestsInteractor
import com.vallenix.android.domain.onboarding.choose_interests.SaveInterestsInteractor
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import com.vallenix.android.domain.onboarding.host.GetPickerInfoItems
import com.vallenix.android.domain.onboarding.host.PickerItem
import com.vallenix.android.domain.onboarding.host.UpdateHostInfo
import com.vallenix.android.domain.onboarding.quizes.SaveProfileInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz.GetQuizInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizItem
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.GetSwipeQuizInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.presentation.ActivityGraph
import com.vallenix.android.presentation.VallenixAppTest
import com.vallenix.android.VallenixWiring
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import com.vallenix.android.presentation.common.BasePresenter
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoPresenter
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoView
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoFragment
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoPresenter
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoView
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationPresenter
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizPresenter
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultPresenter
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoFragment
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoPresenter
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoView
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationPresenter
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoFragment
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoPresenter
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoView
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizView
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsView
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizFragment
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizView
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultFragment
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultView
import com.vallenix.android.presentation.utils.funnels.FunnelType
import com.vallenix.android.presentation.utils.location.LocationHandler
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import org.junit.Before
import org.robolectric.Robolectric
import stubserver.VallenixBackend
import testutil.waitUntil

/** The device's last known place, for the location step (there is no Google Play here). */
class FixedLocationClient(activity: Activity, private val location: android.location.Location) : FusedLocationProviderClient(activity) {
    /**
     * Returns a task that is already complete with the given location, so callers get it without
     * waiting on a location request.
     */
    override fun getLastLocation() = com.google.android.gms.tasks.Tasks.forResult(location)
}

/**
 * The onboarding steps' presenters over the data layer of the app's wiring, as OnboardingModule's
 * subcomponents make them, with the funnel managers OnboardingFunnelModule makes for [activity].
 */
class OnboardingGraph(wiring: VallenixWiring, val activity: OnboardingActivity) : ActivityGraph(wiring) {
    private val funnels = OnboardingFunnelModule()
    /**
     * The three funnel managers are made once per graph for the same activity. Every presenter
     * built later shares them, so the moves any presenter asks for go through one manager per
     * funnel.
     */
    val original = funnels.provideOriginalFunnelManager(activity)
    val hFunnel = funnels.provideHilyFunnelManager(activity)
    val hostFunnel = funnels.provideHostInfoFunnelManager(activity)

    /**
     * Each of these helpers makes a new interactor on every call, so no two presenters share one.
     * They run on the job and ui schedulers inherited from ActivityGraph.
     */
    private fun saveProfile() = SaveProfileInteractor(job, ui, data.provideProfileProvider(api))
    private fun upload() = UploadPhotoInteractor(job, ui, data.provideUploadPhotoProvider(wiring.uploadHelper, wiring.uploadApiService))
    private fun localAuth() = GetLocalAuthInteractor(ui, ui, wiring.authProvider)
    private fun kasha() = GetKashaInteractor(job, ui, data.provideKashaProvider(api))
    /**
     * A getter rather than a stored value, so each read asks the data module for a provider again.
     * interests reads it twice, once to load and once to save.
     */
    private val interestsProvider get() = data.provideInterestProvider(wiring.context, api)

    fun quiz() = QuizPresenter(GetQuizInteractor(job, ui, data.provideQuizItemProvider(wiring.context, api)), saveProfile(),
        original, wiring.analytics)
    fun cardSwipeQuiz() = CardSwipeQuizPresenter(GetSwipeQuizInteractor(job, ui,
        data.provideQuizSwipeItemProvider(wiring.context, api)), saveProfile(), original)
    /**
     * The funnel defaults to the original manager. Passing hostFunnel makes the interests step
     * route as in the host funnel, as one OriginalFunnelTest case does.
     */
    fun interests(funnel: OnboardingFunnelManager = original) = ChooseInterestsPresenter(
        GetInterestsInteractor(job, ui, interestsProvider), SaveInterestsInteractor(job, ui, interestsProvider), funnel)
    fun mainPhoto() = AddMainPhotoPresenter(upload(), wiring.analytics, progressPrefs, localAuth())
    /**
     * hFunnel fills two parameters of AddPhotoPresenter with the same manager.
     */
    fun photos() = AddPhotoPresenter(upload(), progressPrefs, wiring.analytics, hFunnel, hFunnel)
    fun moderation() = AddMainPhotoModerationPresenter(upload(), wiring.analytics, progressPrefs, localAuth(), hostFunnel)
    fun searchResult() = SearchResultPresenter(kasha(), localAuth(), wiring.analytics)
    fun hFunnelSearchResult() = HFunnelSearchResultPresenter(kasha(), localAuth(), wiring.analytics)
    fun hostInfo() = HostInfoPresenter(UpdateHostInfo(job, ui, data.providesHostInfoProvider(api)), hostFunnel)

    /** The location step's handler as the app makes it, on [location] for the device's place (no Google Play here). */
    fun locationHandler(location: android.location.Location) = LocationHandler(wiring.context, FixedLocationClient(activity, location),
        wiring.currentCityPlaceManager, SavePlaceInteractor(job, ui, wiring.placeItemProvider), wiring.analytics)
}

/** The presenter with its view and router, as BaseOnboardingFragment attaches them. */
fun <V, P : BasePresenter<V, OnboardingRouter>> P.on(view: V, router: OnboardingRouter): P = apply {
    // apply returns the same presenter, so a test can chain on() straight off the graph's factory
    // and keep the result.
    setView(view)
    setRouter(router)
}

/**
 * Stands for the onboarding steps' screens: writes down what their presenters show, one line each.
 */
class StepRecord : QuizView, CardSwipeQuizView, ChooseInterestsView, AddMainPhotoView, AddPhotoView, SearchResultView,
    HostInfoView, PickerInfoView {
    /**
     * Every override that records text adds one line here, in call order. Tests compare the whole
     * list, its last entry or whether one entry is present, so an extra line from a new override
     * can break the exact-list checks.
     */
    val shown = mutableListOf<String>()
    /**
     * Holds only the last ErrorUI passed to any error callback. error(String) records text and
     * leaves this untouched.
     */
    var error: ErrorUI? = null
    var questions: List<QuizItem> = emptyList()
    /**
     * Holds whichever list the card, interests or picker setter passed last, so tests cast its
     * items to the type they expect.
     */
    var listed: List<Any> = emptyList()
    /**
     * Upload percents are kept here, apart from shown, so shown gets exactly one start line and
     * one end line per upload.
     */
    val percents = mutableListOf<Int>()
    /**
     * Starts false and follows the last setUpButton call.
     */
    var buttonEnabled = false

    override fun logOut() { shown += "log out" }
    /**
     * Progress and counter calls are accepted and dropped, so they never appear in shown.
     */
    override fun toggleProgress(show: Boolean) = Unit
    override fun setQuiz(list: List<QuizItem>) { questions = list; shown += "quiz" }
    /**
     * The two setQuiz overloads serve different views: the question list goes to questions, while
     * the cards go to listed and the start position is recorded.
     */
    override fun setQuiz(list: List<QuizSwipeItem>, currentPos: Int) { listed = list; shown += "cards from $currentPos" }
    override fun updateQuiz(pos: Int?) { shown += "answered $pos" }
    override fun setNotAnsweredError(pos: Int) { shown += "unanswered $pos" }
    override fun setQuizError(error: ErrorUI) { this.error = error; shown += "quiz error" }
    override fun setSaveError(error: ErrorUI) { this.error = error; shown += "save error" }
    /**
     * saveQuizError, saveInterstsError, setSaveError and saveError all record the same "save
     * error" line, so tests can't tell them apart by text alone.
     */
    override fun saveQuizError(errorUI: ErrorUI) { error = errorUI; shown += "save error" }
    override fun increment() = Unit
    override fun decrement() = Unit
    override fun setInterests(interests: List<Interest>) { listed = interests; shown += "interests" }
    override fun setInterestsError(errorUI: ErrorUI) { error = errorUI; shown += "interests error" }
    override fun saveInterstsError(errorUI: ErrorUI) { error = errorUI; shown += "save error" }
    override fun setSocialImages(list: List<SocialImage>) { shown += "social images ${list.size}" }
    override fun showLoadingDialog(length: Long) { shown += "uploading $length bytes" }
    override fun updateLoadingDialog(percent: Int) { percents += percent }
    override fun hideLoadingDialog() { shown += "upload over" }
    override fun saveSuccess() { shown += "saved" }
    override fun saveError(error: ErrorUI) { this.error = error; shown += "save error" }
    override fun editImageSuccess(addPhotoItem: AddPhotoItem, editedPos: Int) { shown += "edited $editedPos" }
    override fun loaded(imgs: List<String>, gender: Gender) { shown += "people $imgs, $gender" }
    override fun loadedErorr(errorUI: ErrorUI) { error = errorUI; shown += "load error" }
    override fun setUpButton(isFilled: Boolean) { buttonEnabled = isFilled }
    /**
     * HostInfoView's message arrives as a plain string and is recorded with an "error " prefix,
     * for example "error Unknown nationality".
     */
    override fun error(error: String) { shown += "error $error" }
    override fun setItems(list: List<PickerItem>) { listed = list; shown += "picker" }
}

/**
 * A funnel's tests: the data layer against the stand-ins, an account signed in as [email], then
 * the onboarding activity started in [funnel], at [firstStep] when given (as a restart resumes
 * there); [handedOnUsers] names the users it hands on to the app.
 */
abstract class FunnelTest(private val email: String, private val funnel: FunnelType, private val firstStep: Class<*>? = null) :
    VallenixAppTest() {
    /**
     * JUnit makes a new instance for each test, so the recorder starts empty every time.
     */
    protected val screen = StepRecord()
    /**
     * Maps each entry of the inherited handedOn list to "hand on <userId>", the form the tests
     * compare against.
     */
    protected val handedOnUsers get() = handedOn.map { "hand on ${it.userId}" }
    protected lateinit var account: VallenixBackend.Account
    protected lateinit var host: OnboardingActivity
    protected lateinit var steps: OnboardingGraph

    @Before
    fun start() {
        // The account, the funnel and the saved step (when one is given) are all in place before
        // the activity is built, because Robolectric's setup() runs the activity through create,
        // start and resume at once.
        account = wiring.signIn(email)
        singleton<FunnelsManager>().currentFunnel = funnel
        // The prefs' current fragment is written only when firstStep is given. Otherwise whatever
        // the prefs already hold is left alone.
        firstStep?.let { ProgressPrefs(wiring.context, wiring.gson).currentFragment = it.name }
        host = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // The graph is made after the activity because the funnel managers are built for it.
        steps = OnboardingGraph(wiring, host)
    }

    /** The step the container shows. */
    protected val step: Fragment? get() = host.supportFragmentManager.findFragmentById(R.id.container)

    /** Shows the step as a funnel manager does, once its view is made. */
    protected fun show(step: BaseFragment<*>) {
        // The wait checks identity as well as the view, so a test doesn't act on a previous step
        // still in the container.
        host.showFragment(step, host.findViewById(R.id.container), false, true)
        waitUntil { this.step === step && step.view != null }
    }
}
