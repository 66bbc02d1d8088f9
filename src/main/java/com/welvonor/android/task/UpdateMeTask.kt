package com.welvonor.android.task

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.welvonor.android.data.events.ProfileEvents
import com.welvonor.android.presentation.AppDelegate

/**
 * A background task that has the screens showing the owner's profile load it again: it posts
 * ProfileEvents.UpdateProfile on the main thread.
 */
class UpdateMeTask(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    init {
        AppDelegate.getAppComponent().inject(this)
    }

    override fun doWork(): ListenableWorker.Result {
        Handler(Looper.getMainLooper()).post {
            AppDelegate.getBus().post(ProfileEvents.UpdateProfile())
        }
        return ListenableWorker.Result.success()
    }
}
