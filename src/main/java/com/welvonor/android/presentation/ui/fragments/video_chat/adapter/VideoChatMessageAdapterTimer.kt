package com.welvonor.android.presentation.ui.fragments.video_chat.adapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Ticks once a second while the chat's message list is on screen, handing the current time (ms)
 * to update, so the list can age its messages.
 */
class VideoChatMessageAdapterTimer @Inject constructor() {

    private var disposable: Disposable? = null

    var update: (Long) -> Unit = {}

    fun start() {
        if (disposable != null) return
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { update(System.currentTimeMillis()) }
    }

    /**
     * The update callback is cleared too, so set it again before the next start.
     */
    fun stop() {
        disposable?.dispose()
        disposable = null
        update = {}
    }
}
