package com.welvonor.android.util.online_manager

import android.util.Log
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.remote.ApiService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports the owner as active to the server while a session lasts: once when it starts and then
 * every minute until it stops. OnlineManager starts it when the first screen shows and stops it
 * when the last one goes.
 */
@Singleton
class OnlineTimer @Inject constructor(private val apiService: ApiService) {

    companion object {
        private const val PERIOD_SECONDS = 60L
    }

    private var disposable: Disposable? = null

    fun startTimer() {
        stopTimer()
        disposable = Observable.interval(0, PERIOD_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .concatMap {
                    // A failed report is logged and skipped; the next tick tries again.
                    apiService.trackActivity()
                            .doOnError { Log.e(OnlineTimer::class.simpleName, "Activity: " + it.message) }
                            .onErrorResumeNext(Observable.empty<BaseResponse>())
                }
                .subscribe()
    }

    fun stopTimer() {
        disposable?.dispose()
        disposable = null
    }
}
