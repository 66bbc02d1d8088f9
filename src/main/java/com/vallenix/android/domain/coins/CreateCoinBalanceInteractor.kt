/*
 * Creates a coin balance through the provider and saves each balance it emits.
 */
package com.vallenix.android.domain.coins

import com.vallenix.android.domain.common.Interactor

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class CreateCoinBalanceInteractor @Inject constructor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        private val coinBalanceProvider: CoinBalanceProvider
) : Interactor<CoinBalance, Any?>(jobScheduler, uiScheduler) {

    /**
     * Because observeOn comes before doOnNext, saveBalance runs on the UI scheduler, while execute
     * still subscribes createBalance on the job scheduler.
     */
    override fun buildObservable(parameter: Any?): Observable<CoinBalance> {
        return coinBalanceProvider.createBalance()
                .observeOn(uiScheduler)
                .doOnNext { it -> coinBalanceProvider.saveBalance(it) }
    }
}
