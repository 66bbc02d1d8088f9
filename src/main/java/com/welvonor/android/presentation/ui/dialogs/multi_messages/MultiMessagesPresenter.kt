/*
 * Presents the mass-message dialog: it loads the message list through one interactor and sends a
 * chosen message through another, forwarding progress, results and errors to the attached view.
 * Loading reports back through this presenter's callback methods, which are registered on attach.
 * Sending subscribes to an Rx observable on the IO scheduler and handles the result on the main
 * thread. Detaching cancels pending sends and destroys the loading interactor.
 */
package com.welvonor.android.presentation.ui.dialogs.multi_messages

import com.welvonor.android.data.model.pojo.multi_messages.MassMessage
import com.welvonor.android.data.model.pojo.multi_messages.MassMessages
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.domain.GetMassMessagesInteractor
import com.welvonor.android.domain.SendMassMessagesInteractor
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.BaseRouter
import com.welvonor.android.viper.InteractorCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MultiMessagesPresenter @Inject constructor(
        private val getMassMessagesInteractor: GetMassMessagesInteractor,
        private val sendMassMessagesInteractor: SendMassMessagesInteractor): BasePresenter<MultiMessagesView, BaseRouter>(), InteractorCallback<MassMessages> {

    /**
     * Holds only send subscriptions. clear() on detach disposes them but keeps the container
     * usable after a later attach.
     */
    private val sendDisposables = CompositeDisposable()

    /**
     * Any result hides the loading progress. A null model passes a null list to the view.
     */
    override fun onSuccess(model: MassMessages?, onMore: Boolean) {
        mvpView?.toggleProgress(false)
        mvpView?.setMessages(model?.list)
    }

    override fun onFailure(throwable: Throwable?) {
        mvpView?.toggleProgress(false)
        mvpView?.setMessagesError(throwable)
    }

    override fun attachView(mvpView: MultiMessagesView?) {
        super.attachView(mvpView)
        getMassMessagesInteractor.setCallback(this)
    }

    fun getMessages(){
        mvpView?.toggleProgress(true)
        getMassMessagesInteractor.fetch(false, false)
    }

    fun sendMassMessage(massMessage: MassMessage?){
        // A null message is ignored without showing any progress.
        massMessage ?: return
        // The id is set on the interactor before its observable is subscribed, and each new send
        // overwrites it.
        sendMassMessagesInteractor.messageId = massMessage.id
        mvpView?.toggleProgressSend(true)
        sendDisposables.add(sendMassMessagesInteractor.apiObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    if (it.error == null){
                        mvpView?.successSend(massMessage.id)
                    } else {
                        mvpView?.errorSend(ServerResponseThrowable(it.error))
                    }
                }, {
                    mvpView?.errorSend(it)
                }))
    }

    override fun detachView() {
        super.detachView()
        sendDisposables.clear()
        getMassMessagesInteractor.destroy()
    }
}
