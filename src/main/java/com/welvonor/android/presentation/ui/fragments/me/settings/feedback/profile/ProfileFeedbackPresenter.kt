/*
 * Sends a feedback message tagged with the chosen emotion and reports the outcome to the attached
 * view. sendFeedback builds the request, installs a callback, shows progress, then starts the
 * fetch. The callback hides progress and then shows either an error or success. Detaching the view
 * cancels the interactor, and callbacks are ignored once no view is attached.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.feedback.FeedbackRequest
import com.welvonor.android.domain.SendFeedbackInteractor
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback
import javax.inject.Inject

class ProfileFeedbackPresenter @Inject constructor(
        private val sendFeedbackInteractor: SendFeedbackInteractor
) : BasePresenter<ProfileFeedbackView, MainRouter>() {

    companion object {
        const val HAPPY = 1
        const val NEUTRAL = 2
        const val SAD = 3
    }

    /**
     * The request reads this value when sendFeedback is called, so it must be set beforehand. It
     * defaults to HAPPY.
     */
    var currentEmotion = HAPPY

    override fun detachView() {
        super.detachView()
        sendFeedbackInteractor.cancel()
    }

    fun sendFeedback(text: String) {
        sendFeedbackInteractor.feedback = FeedbackRequest(currentEmotion, text)
        sendFeedbackInteractor.setCallback(object : InteractorCallback<BaseResponse> {
            override fun onSuccess(baseResponse: BaseResponse?, loadedAll: Boolean) {
                if (isViewAttached) {
                    mvpView?.toggleProgress(false)
                    // A response carrying an error is shown as a failure even though it arrives
                    // through onSuccess, with a missing message shown as empty text. A null
                    // response or a null error leads to sendSuccess.
                    baseResponse?.error?.let {
                        mvpView?.showError(it.message ?: "")
                    } ?: mvpView?.sendSuccess()
                }
            }

            override fun onFailure(t: Throwable?) {
                if (isViewAttached) {
                    mvpView?.toggleProgress(false)
                    mvpView?.showError(t?.message ?: "")
                }
            }
        })
        // Progress is shown before the fetch starts, so the callback's toggleProgress(false)
        // always comes after it.
        mvpView?.toggleProgress(true)
        sendFeedbackInteractor.fetch(false, false)
    }
}
