package com.vallenix.analytics.android.analytic.worker

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Worker {
    /**
     * One thread, so the analytics tasks run one at a time, in the order they were submitted.
     */
    val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
}
