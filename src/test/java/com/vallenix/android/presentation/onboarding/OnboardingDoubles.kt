package com.vallenix.android.presentation.onboarding

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.vallenix.android.R
import com.vallenix.android.VallenixWiring
import com.vallenix.android.domain.login.SavePlaceInteractor
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor
import com.vallenix.android.domain.onboarding.choose_interests.GetInterestsInteractor
import com.vallenix.android.domain.onboarding.choose_interests.SaveInterestsInteractor
import com.vallenix.android.domain.onboarding.host.GetPickerInfoItems
import com.vallenix.android.domain.onboarding.host.UpdateHostInfo
import com.vallenix.android.domain.onboarding.quizes.SaveProfileInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz.GetQuizInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.GetSwipeQuizInteractor
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.common.BaseActivity
import com.vallenix.android.presentation.common.BasePresenter
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoPresenter
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoPresenter
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationPresenter
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizPresenter
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultPresenter
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoFragment
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoPresenter
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationPresenter
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoFragment
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultPresenter
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.location.LocationHandler
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import com.google.android.gms.location.FusedLocationProviderClient
import com.android.imagechooser.model.SocialImage
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.onboarding.addphoto.AddPhotoItem
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import com.vallenix.android.domain.onboarding.host.PickerItem
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizItem
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoView
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoView
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoView
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoView
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizView
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsView
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizView
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultView
import dagger.android.AndroidInjector
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.VallenixBackend
import testutil.waitUntil
import dagger.android.HasActivityInjector

/**
 * Stands for the application's injector (the main app, not in the build yet): an onboarding
 * activity gets its progress prefs.
 */
class OnboardingTestApp : Application(), HasActivityInjector {
    override fun activityInjector() = AndroidInjector<Activity> {
        (it as BaseActivity).progressPrefs = ProgressPrefs(this, Gson())
    }
}

/**
 * Stands for OnboardingActivity, which joins the build with the login and subscription
 * activities: shows the steps in its container as it does, writes down where they send the user,
 * and injects each step through [steps].
 */
class FunnelHost : BaseActivity(), OnboardingRouter {
    val routes = mutableListOf<String>()
    lateinit var steps: OnboardingSteps

    override fun layoutId() = R.layout.activity_onboarding
    override fun initViews(savedInstanceState: Bundle?) = Unit
    override fun supportFragmentInjector() = AndroidInjector<Fragment> { steps.inject(it) }

    override fun sendData(it: Auth) { routes += "hand on ${it.userId}" }
    override fun startSubscriptionActivity(kasha: Kasha?) { routes += "subscription" }
    override fun setMustFinish(mustFinish: Boolean) { routes += "may finish $mustFinish" }
    override fun finishWithResult(result: Int) { routes += "finish $result" }
    override fun startClearLogin() { routes += "sign in again" }

    /** The step the container shows. */
    val step: Fragment? get() = supportFragmentManager.findFragmentById(R.id.container)
}

/** The device's last known place, for the location step (there is no Google Play here). */
class FixedLocationClient(activity: Activity, private val location: android.location.Location) : FusedLocationProviderClient(activity) {
    override fun getLastLocation() = com.google.android.gms.tasks.Tasks.forResult(location)
}

/**
 * The onboarding steps' presenters as OnboardingModule's graph makes them, on the funnel managers
 * of [host], over the data layer of [wiring].
 */
class OnboardingSteps(val wiring: VallenixWiring, val host: FunnelHost) {
    private val data = DataModule()
    private val job = wiring.jobScheduler
    private val ui = wiring.uiScheduler
    private val api = wiring.apiService
    val progressPrefs = ProgressPrefs(wiring.context, wiring.gson)
    val communicationListener = CommunicationListener()
    val original = OriginalFunnelManager(host)
    val hFunnel = HFunnelManager(host)
    val hostFunnel = HostFunnelManager(host)
    var location: android.location.Location? = null

    init {
        host.steps = this
    }

    private fun saveProfile() = SaveProfileInteractor(job, ui, data.provideProfileProvider(api))
    private fun upload() = UploadPhotoInteractor(job, ui, data.provideUploadPhotoProvider(wiring.uploadHelper, wiring.uploadApiService))
    private fun localAuth() = GetLocalAuthInteractor(ui, ui, wiring.authProvider)
    private fun kasha() = GetKashaInteractor(job, ui, data.provideKashaProvider(api))
    private val interestsProvider get() = data.provideInterestProvider(wiring.context, api)

    fun quiz() = QuizPresenter(GetQuizInteractor(job, ui, data.provideQuizItemProvider(wiring.context, api)), saveProfile(),
        original, wiring.analytics)
    fun cardSwipeQuiz() = CardSwipeQuizPresenter(GetSwipeQuizInteractor(job, ui,
        data.provideQuizSwipeItemProvider(wiring.context, api)), saveProfile(), original)
    fun interests(funnel: OnboardingFunnelManager = original) = ChooseInterestsPresenter(
        GetInterestsInteractor(job, ui, interestsProvider), SaveInterestsInteractor(job, ui, interestsProvider), funnel)
    fun mainPhoto() = AddMainPhotoPresenter(upload(), wiring.analytics, progressPrefs, localAuth())
    fun photos() = AddPhotoPresenter(upload(), progressPrefs, wiring.analytics, hFunnel, hFunnel)
    fun moderation() = AddMainPhotoModerationPresenter(upload(), wiring.analytics, progressPrefs, localAuth(), hostFunnel)
    fun searchResult() = SearchResultPresenter(kasha(), localAuth(), wiring.analytics)
    fun hFunnelSearchResult() = HFunnelSearchResultPresenter(kasha(), localAuth(), wiring.analytics)
    fun hostInfo() = HostInfoPresenter(UpdateHostInfo(job, ui, data.providesHostInfoProvider(api)), hostFunnel)
    fun picker() = PickerInfoPresenter(GetPickerInfoItems(job, ui, data.providesPickerHostInfoProvider(api)))

    /** Injects a step as its subcomponent in OnboardingModule does. */
    @Suppress("UNCHECKED_CAST")
    fun inject(step: Fragment) {
        val presenter: BasePresenter<*, *> = when (step) {
            is CardSwipeQuizFragment -> cardSwipeQuiz()
            is ChooseInterestsFragment -> interests()
            is AddMainPhotoFragment -> mainPhoto().also { step.communicationListener = communicationListener }
            is AddMainPhotoModerationFragment -> moderation().also { step.communicationListener = communicationListener }
            is HFunnelLocationFragment -> HFunnelLocationPresenter().also {
                step.funnelManager = hFunnel
                step.locationHandler = LocationHandler(wiring.context, FixedLocationClient(host, location!!),
                    wiring.currentCityPlaceManager, SavePlaceInteractor(job, ui, wiring.placeItemProvider), wiring.analytics)
            }
            is HFunnelQuizFragment -> HFunnelQuizPresenter(progressPrefs, wiring.analytics).also { step.hFunnelManager = hFunnel }
            is HFunnelSearchResultFragment -> hFunnelSearchResult().also { step.communicationListener = communicationListener }
            is HostInfoFragment -> hostInfo()
            is PickerInfoFragment -> picker()
            else -> throw IllegalStateException("no presenter for $step")
        }
        (step as BaseFragment<BasePresenter<*, *>>).presenter = presenter
        step.analytics = wiring.analytics
        step.progressPrefs = progressPrefs
        (step as BaseOnboardingFragment<*, *>).router = host
    }
}

/** The presenter with its view and router, as BaseOnboardingFragment attaches them. */
fun <V, P : BasePresenter<V, OnboardingRouter>> P.on(view: V, router: OnboardingRouter): P = apply {
    setView(view)
    setRouter(router)
}

/**
 * Stands for the onboarding steps' screens: writes down what their presenters show, one line each.
 */
class StepRecord : QuizView, CardSwipeQuizView, ChooseInterestsView, AddMainPhotoView, AddPhotoView, SearchResultView,
    HostInfoView, PickerInfoView {
    val shown = mutableListOf<String>()
    var error: ErrorUI? = null
    var questions: List<QuizItem> = emptyList()
    var listed: List<Any> = emptyList()
    val percents = mutableListOf<Int>()
    var buttonEnabled = false

    override fun logOut() { shown += "log out" }
    override fun toggleProgress(show: Boolean) = Unit
    override fun setQuiz(list: List<QuizItem>) { questions = list; shown += "quiz" }
    override fun setQuiz(list: List<QuizSwipeItem>, currentPos: Int) { listed = list; shown += "cards from $currentPos" }
    override fun updateQuiz(pos: Int?) { shown += "answered $pos" }
    override fun setNotAnsweredError(pos: Int) { shown += "unanswered $pos" }
    override fun setQuizError(error: ErrorUI) { this.error = error; shown += "quiz error" }
    override fun setSaveError(error: ErrorUI) { this.error = error; shown += "save error" }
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
    override fun error(error: String) { shown += "error $error" }
    override fun setItems(list: List<PickerItem>) { listed = list; shown += "picker" }
}

/**
 * A funnel's tests: the data layer against the stand-ins, the host showing the steps, an account
 * signed in as [email].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingTestApp::class)
abstract class FunnelTest(private val email: String) {
    protected val wiring = VallenixWiring()
    protected val host: FunnelHost = Robolectric.buildActivity(FunnelHost::class.java).setup().get()
    protected val steps = OnboardingSteps(wiring, host)
    protected val screen = StepRecord()
    protected lateinit var account: VallenixBackend.Account

    @Before
    fun signIn() {
        account = wiring.signIn(email)
    }

    @After
    fun tearDown() = wiring.stop()

    /** Shows the step as a funnel manager does, once its view is made. */
    protected fun show(step: BaseFragment<*>) {
        host.showFragment(step, host.findViewById(R.id.container), false, true)
        waitUntil { host.step?.view != null }
    }
}
