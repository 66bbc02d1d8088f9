/*
 * Runs an observable that a subclass builds on the job scheduler and delivers its results to
 * callbacks on the UI scheduler. Every subscription goes into one composite, so unsubscribe
 * cancels all of them together.
 */
package com.vallenix.android.domain.common

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

abstract class Interactor<E, in P>(val jobScheduler: Scheduler, protected val uiScheduler: Scheduler) {

    private var subscription: CompositeDisposable = CompositeDisposable()

    protected abstract fun buildObservable(parameter: P?): Observable<E>

    /**
     * A disposed composite disposes anything added to it, so a fresh one is made, which lets
     * execute work again after unsubscribe.
     */
    fun execute(params: P? = null, s: ((E) -> Unit), e: ((Throwable) -> Unit)) {
        if (subscription.isDisposed) {
            subscription = CompositeDisposable()
        }
        subscription.add(buildObservable(params)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
                .subscribe({ s(it) }, ({ e(it) })))
    }

    fun unsubscribe() {
        if (!subscription.isDisposed) {
            subscription.dispose()
        }
    }
}
