package com.welvonor.android.data.fcm

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Sends the device's push token to the server: startService queues RegistrartionTask to run once
 * the network is up. A newer request replaces one still waiting.
 */
class FcmHelperRegister private constructor(private val context: Context) {

    fun startService() {
        val request = OneTimeWorkRequest.Builder(RegistrartionTask::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        workManager().enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * WorkManager starts itself through its manifest provider; where that did not run, it is
     * started here with the default configuration.
     */
    private fun workManager(): WorkManager =
            try {
                WorkManager.getInstance(context)
            } catch (e: IllegalStateException) {
                WorkManager.initialize(context, Configuration.Builder().build())
                WorkManager.getInstance(context)
            }

    companion object {
        private const val WORK_NAME = "fcm_token_registration"

        @Volatile
        private var instance: FcmHelperRegister? = null

        /**
         * One helper per application.
         */
        @JvmStatic
        fun getInstance(context: Context): FcmHelperRegister {
            val appContext = context.applicationContext ?: context
            return instance?.takeIf { it.context === appContext }
                    ?: synchronized(this) {
                        instance?.takeIf { it.context === appContext }
                                ?: FcmHelperRegister(appContext).also { instance = it }
                    }
        }
    }
}
