/*
 * Test doubles and builders for the login presenters. ScreenRecord implements every login screen's
 * view interface and adds one short line to `shown` for each callback; it also keeps the last
 * auth, the last error and the progress flag. RouteRecord implements LoginRouter and adds one line
 * to `routes` for each navigation. The VallenixWiring extensions build the holder and the
 * presenters from the wiring's schedulers, providers and analytics. Tests call `on` before driving
 * a presenter, then wait for and compare these exact strings, so rewording any of them breaks the
 * assertions in the other test files.
 */
package com.vallenix.android.presentation.login

import androidx.fragment.app.Fragment
import com.nornedex.NorneDex
import com.vallenix.android.VallenixWiring
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.login.auth.RecoveryPassInteractor
import com.vallenix.android.domain.login.auth.SignInInteractor
import com.vallenix.android.domain.login.auth.SocialSignInInteractor
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.login.model.PlaceItem
import com.vallenix.android.domain.login.user.GetUserAvatarInteractor
import com.vallenix.android.domain.login.util.CheckEmailInteractor
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.di.module.login.LoginDataModule
import com.vallenix.android.presentation.di.module.login.sign_up.SignUpChooseModule
import com.vallenix.android.presentation.login.common.BaseLoginPresenter
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassPresenter
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassView
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpPresenter
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpView
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpPresenter
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpView
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpPresenter
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpView
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpPresenter
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpView
import com.vallenix.android.presentation.login.funnel_original.location_screen.LocationScreenSignUpView
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpPresenter
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpView
import com.vallenix.android.presentation.login.login_start.LoginStartPresenter
import com.vallenix.android.presentation.login.login_start.LoginStartView
import com.vallenix.android.presentation.login.sign_in.SignInPresenter
import com.vallenix.android.presentation.login.sign_in.SignInView
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import java.util.Calendar

/**
 * Stands for the login screens: writes down what their presenters show, one line each.
 */
class ScreenRecord : SignInView, ForgotPassView, GenderScreenSignUpView, NameScreenSignUpView, EmailScreenSignUpView,
    BirthdayScreenSignUpView, LocationScreenSignUpView, LoginStartView, HFunnelGenderScreenSignUpView {
    /**
     * Ordered log of view callbacks; tests compare it with whole lists or read its last entry, so
     * the order of the lines matters as well as their text.
     */
    val shown = mutableListOf<String>()
    /**
     * Set only by signInSuccess and socialLoginSuccess, and null until one of them runs.
     */
    var auth: Auth? = null
    /**
     * Overwritten by each error callback, so a test sees only the most recent error;
     * getGoogleCurrentPlaceError and emailCheckSuccess record a line but leave this field as it
     * is.
     */
    var error: ErrorUI? = null
    /**
     * Follows the last toggleProgress call; tests check it is false after a call completes, which
     * shows the presenter hid its progress again.
     */
    var progress = false

    override fun toggleProgress(show: Boolean) { progress = show }
    override fun signInSuccess(auth: Auth) { this.auth = auth; shown += "signed in" }
    override fun signInError(error: ErrorUI) { this.error = error; shown += "sign-in error" }
    override fun sendRecoveryPasswordSuccess() { shown += "recovery sent" }
    override fun sendRecoveryPasswordError(error: ErrorUI) { this.error = error; shown += "recovery error" }
    override fun setGender(gender: Gender) { shown += "gender $gender" }
    override fun setLookingGender(gender: Gender) { shown += "looking for $gender" }
    override fun setName(name: String) { shown += "name $name" }
    override fun setEmail(email: String) { shown += "email $email" }
    override fun emailCheckSuccess() { shown += "email ok" }
    override fun emailCheckError(errorUI: ErrorUI) { error = errorUI; shown += "email error" }
    /**
     * `%tF` formats the calendar as year-month-day, for example 1990-05-17; a null calendar makes
     * the `let` yield null, and the template prints "birthday null".
     */
    override fun setBirthday(c: Calendar?) { shown += "birthday ${c?.let { "%tF".format(it) }}" }
    override fun showErrorSnack(errorUI: ErrorUI) { error = errorUI; shown += "error" }
    override fun regSuccess(gender: Gender) { shown += "registered, looking for $gender" }
    override fun regError(errorUI: ErrorUI) { error = errorUI; shown += "registration error" }
    /**
     * Only the place name is recorded, for example "place London".
     */
    override fun setCurrentPlace(placeItem: PlaceItem) { shown += "place ${placeItem.name}" }
    override fun getGoogleCurrentPlaceError(errorUI: ErrorUI) { shown += "place error" }
    override fun setUpRegType(regType: String) { shown += "reg type $regType" }
    override fun prefetchImage(image: String) { shown += "prefetch $image" }
    override fun showError(errorUI: ErrorUI) { error = errorUI; shown += "error layout" }
    /**
     * Recorded as "handed on", which is different from the "signed in" line that signInSuccess
     * adds.
     */
    override fun socialLoginSuccess(auth: Auth) { this.auth = auth; shown += "handed on" }
}

/**
 * Stands for LoginActivity: writes down where the screens send the user; [screensLeft] says
 * whether the funnel has another screen to show.
 */
class RouteRecord(var screensLeft: Boolean = false) : LoginRouter {
    /**
     * Ordered log of navigation requests, one entry for each router call.
     */
    val routes = mutableListOf<String>()

    override fun back() { routes += "back" }
    override fun startOnBoardinActivity(lookingFor: Gender) { routes += "onboarding $lookingFor" }
    /**
     * This overload appends the image URL, so tests can tell which onboarding overload the
     * presenter chose.
     */
    override fun startOnBoardinActivity(lookingFor: Gender, imageUrl: String) { routes += "onboarding $lookingFor $imageUrl" }
    /**
     * Logs the request and returns `screensLeft`; with the default false, the caller is told that
     * no further funnel screen exists.
     */
    override fun nextRegScreen(): Boolean { routes += "next screen"; return screensLeft }
    /**
     * The kasha argument is not recorded; a test that needs it has to read the started activity
     * instead.
     */
    override fun startSubscriptionActivity(kasha: Kasha?) { routes += "subscription" }
    override fun showSignInFragment() { routes += "sign in" }
    override fun showLoginFragment() { routes += "start" }
    override fun showForgotPassFragment() { routes += "forgot password" }
    override fun startPlaceAutocompleteActivity(fragment: Fragment, query: String) { routes += "place search" }
    override fun sendData(auth: Auth) { routes += "hand on" }
}

/** The activity-scoped holder as LoginDataModule makes it. */
fun VallenixWiring.loginHolder() = LoginDataModule().prodiveLoginHolder(analytics, signUpInteractor())

/** The screens' presenters, as their subcomponents in LoginModule make them. */
fun VallenixWiring.signInScreen() = SignInPresenter(SignInInteractor(jobScheduler, uiScheduler, authProvider), analytics)

/**
 * A new RecoveryPassInteractor is built on every call, running on the job scheduler and delivering
 * its results on the UI scheduler.
 */
fun VallenixWiring.forgotPassScreen() = ForgotPassPresenter(RecoveryPassInteractor(jobScheduler, uiScheduler, authProvider))

/**
 * The presenter shares the holder it is given, so an address that passes the check is stored in
 * that holder's loginValuesModel. The interactor reaches authService through DataModule's utils
 * provider.
 */
fun VallenixWiring.emailScreen(holder: LoginHolder) = EmailScreenSignUpPresenter(holder,
    CheckEmailInteractor(jobScheduler, uiScheduler, DataModule().providesUtilsProfider(authService)))

/**
 * The social sign-in, local auth, kasha and avatar interactors are built fresh for each call from
 * DataModule providers over the wiring's services. The holder, NorneDex, progress prefs and
 * funnels manager come from the caller, so a test can read them afterwards.
 */
fun VallenixWiring.loginStart(holder: LoginHolder, norneDex: NorneDex, progressPrefs: ProgressPrefs, funnelsManager: FunnelsManager) =
    LoginStartPresenter(holder, norneDex, progressPrefs, SocialSignInInteractor(jobScheduler, uiScheduler, authProvider),
        GetLocalAuthInteractor(uiScheduler, uiScheduler, authProvider),
        GetKashaInteractor(jobScheduler, uiScheduler, DataModule().provideKashaProvider(apiService)),
        GetUserAvatarInteractor(jobScheduler, uiScheduler, DataModule().provideUserAvatart(apiService)),
        authDataManager, analytics, funnelsManager, remoteConfigManager)

/** The presenter with its screen and router, as BaseLoginFragment attaches them. */
fun <P : BaseLoginPresenter<*>> P.on(screen: ScreenRecord, router: RouteRecord): P = apply {
    // The cast is unchecked because P fixes the view type only as a star projection; it holds as
    // long as the presenter's view type is one of the interfaces ScreenRecord implements.
    @Suppress("UNCHECKED_CAST")
    (this as BaseLoginPresenter<ScreenRecord>).setView(screen)
    // Because of `apply`, the presenter itself is returned, so `on` can be chained straight after
    // construction.
    setRouter(router)
}
