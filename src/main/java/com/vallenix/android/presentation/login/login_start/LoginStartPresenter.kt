package com.vallenix.android.presentation.login.login_start

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.nornedex.NorneDex
import com.nornedex.const_.SocType
import com.nornedex.listener.OnLoginListener
import com.nornedex.model.LoginProfile
import com.nornedex.model.SocGender
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.domain.error.ErrorType
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.login.auth.SocialSignInInteractor
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.login.auth.model.RegType
import com.vallenix.android.domain.login.auth.model.SocLoginUser
import com.vallenix.android.domain.login.user.GetUserAvatarInteractor
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.presentation.login.LoginHolder
import com.vallenix.android.presentation.login.common.BaseLoginPresenter
import com.vallenix.android.presentation.utils.funnels.FunnelType
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager
import com.vallenix.android.presentation.utils.remote_config.funnel.FunnelConfig
import javax.inject.Inject

/**
 * The start screen: social login through NorneDex, the funnel from remote config, and the way on
 * for a user who signed in: an account with a filled profile is handed on (or shown the paywall
 * the server offers), an unfinished one goes to onboarding with its avatar, and a network account
 * the server does not know yet starts the sign-up funnel with what the network told.
 */
class LoginStartPresenter @Inject constructor(
    private val loginHolder: LoginHolder,
    private val norneDex: NorneDex,
    private val progressPrefs: ProgressPrefs,
    private val socialSignInInteractor: SocialSignInInteractor,
    private val getLocalAuthInteractor: GetLocalAuthInteractor,
    private val getKashaInteractor: GetKashaInteractor,
    private val getUserAvatarInteractor: GetUserAvatarInteractor,
    private val authManager: AuthDataManager,
    private val analytics: Analytics,
    private val funnelsManager: FunnelsManager,
    private val remoteConfigManager: RemoteConfigManager
) : BaseLoginPresenter<LoginStartView>(), OnLoginListener {

    /**
     * The first social photo, given to onboarding after a social sign-up.
     */
    private var socialPhoto: String? = null

    override fun onCreate(arguments: Bundle?) {
        norneDex.setLoginListener(this)
        setUpFunnel(remoteConfigManager.getConfigFunnelLocal())
        remoteConfigManager.updateConfigFunnel { setUpFunnel(it) }
        // A user who left onboarding unfinished is signed in already: onboarding goes on
        if (progressPrefs.currentActivity.isNotEmpty() && authManager.contains()) {
            getLocalAuthInteractor.execute(null, {
                router?.startOnBoardinActivity(progressPrefs.getUserLookingFor())
            }, {})
        }
    }

    override fun onDestroy() {
        norneDex.removeLoginListener()
        socialSignInInteractor.unsubscribe()
        getLocalAuthInteractor.unsubscribe()
        getKashaInteractor.unsubscribe()
        getUserAvatarInteractor.unsubscribe()
        loginHolder.cancelSignUp()
    }

    /**
     * The funnel type of the config names a FunnelType ("h", "host"); any other is the original.
     */
    private fun setUpFunnel(config: FunnelConfig) {
        funnelsManager.currentFunnel = FunnelType.values()
            .firstOrNull { it.name.equals(config.funnelType, ignoreCase = true) } ?: FunnelType.ORIGINAL
        view?.setUpRegType(config.regType)
    }

    fun signIn(fragment: Fragment, socType: SocType) {
        analytics.sendEvent("login_screen_button_pressed", mapOf("button" to socType.title))
        norneDex.signIn(fragment, socType)
    }

    fun handleIntent(requestCode: Int, resultCode: Int, data: Intent) =
        norneDex.handleIntent(requestCode, resultCode, data)

    /**
     * E-mail sign-up: the funnel from its first screen.
     */
    fun startSignUp() {
        loginHolder.clear()
        socialPhoto = null
        progressPrefs.clearSocialImages()
        nextScreenOrSignUp()
    }

    override fun tokenGranted() {
        view?.toggleProgress(true)
    }

    override fun cancel(type: SocType) {
        view?.toggleProgress(false)
    }

    override fun error(type: SocType, e: Exception?) {
        view?.toggleProgress(false)
        view?.showErrorSnack(transformToHueviyError(e ?: Exception(type.title)))
    }

    override fun success(type: SocType, profile: LoginProfile) {
        view?.toggleProgress(true)
        loginHolder.clear()
        loginHolder.loginValuesModel?.apply {
            setSocialName(profile.name)
            setSocialEmail(profile.email)
            setSocialBirthday(profile.birthday)
            setSocialGender(when (profile.gender) {
                SocGender.MALE -> Gender.MALE
                SocGender.FEMALE -> Gender.FEMALE
                SocGender.NON -> Gender.OTHER
            })
            socialId = profile.id
            socialRegDate = profile.regDate
            regType = when (type) {
                SocType.FACEBOOK -> RegType.FACEBOOK
                SocType.GOOGLE -> RegType.GOOGLE
                SocType.SNAPCHAT -> RegType.SNAPCHAT
                SocType.TWITTER -> RegType.DEFAULT
            }
        }
        progressPrefs.setSocialImages(profile.list)
        socialPhoto = profile.list.firstOrNull()
        socialSignInInteractor.execute(SocialSignInInteractor.Params(SocLoginUser(profile.email, profile.id, type.title)), {
            analytics.sendEvent("login_social_success", mapOf("network" to type.title))
            signedIn(it)
        }, {
            view?.toggleProgress(false)
            val error = transformToHueviyError(it)
            // The server answers with an error for a network account it does not know: sign-up
            if (error.errorType == ErrorType.ERR_SERVER) nextScreenOrSignUp() else view?.showError(error)
        })
    }

    private fun signedIn(auth: Auth) {
        if (auth.isHost()) funnelsManager.currentFunnel = FunnelType.HOST
        if (auth.isProfileFilled) {
            // The paywall the server offers comes first; without one the user is handed on
            getKashaInteractor.execute(null, { userKasha ->
                view?.toggleProgress(false)
                val popups = userKasha.kasha?.popups
                if (popups != null) router?.startSubscriptionActivity(popups) else view?.socialLoginSuccess(auth)
            }, {
                view?.toggleProgress(false)
                view?.socialLoginSuccess(auth)
            })
        } else {
            getUserAvatarInteractor.execute(null, { avatar ->
                view?.toggleProgress(false)
                val url = avatar.getAvatar()
                if (url != null) {
                    view?.prefetchImage(url)
                    router?.startOnBoardinActivity(auth.gender, url)
                } else router?.startOnBoardinActivity(auth.gender)
            }, {
                view?.toggleProgress(false)
                router?.startOnBoardinActivity(auth.gender)
            })
        }
    }

    /**
     * The first funnel screen not filled yet; when the social login filled them all, registers.
     */
    private fun nextScreenOrSignUp() {
        if (router?.nextRegScreen() == false) {
            view?.toggleProgress(true)
            loginHolder.signUp({ _, lookingFor ->
                view?.toggleProgress(false)
                socialPhoto?.let { router?.startOnBoardinActivity(lookingFor, it) }
                    ?: router?.startOnBoardinActivity(lookingFor)
            }, {
                view?.toggleProgress(false)
                view?.showErrorSnack(it)
            })
        }
    }
}
