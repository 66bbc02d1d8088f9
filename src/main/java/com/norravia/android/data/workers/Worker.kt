/*
 * Lazily created RxJava schedulers: io for work, the Android main thread, and one shared single
 * thread named computation.
 */
package com.norravia.android.data.workers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object Worker {

    val work: Scheduler by lazy { Schedulers.io() }
    val main by lazy { AndroidSchedulers.mainThread() }
    val computation: Scheduler by lazy { Schedulers.single() }

}
