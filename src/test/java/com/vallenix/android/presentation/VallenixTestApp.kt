package com.vallenix.android.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.VallenixWiring
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.utils.communication.CommunicationKeys
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import com.welvonor.android.WelvonorAppTest
import org.junit.Before

/**
 * A test that starts the vallenix activities in the app as the manifest starts it, over the data
 * layer of [wiring] against the same server stand-ins.
 */
abstract class VallenixAppTest : WelvonorAppTest() {
    protected val wiring = VallenixWiring(servers, backend.vallenix)
    /** The users handed on to the app, as the app's receiver of ACTION_USER_LOGIN hears them. */
    protected val handedOn = mutableListOf<Auth>()

    @Before
    fun listenForTheHandOff() {
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handedOn += intent.getParcelableExtra<Auth>(CommunicationKeys.AUTH)!!
            }
        }, IntentFilter(CommunicationKeys.ACTION_USER_LOGIN))
    }
}

/**
 * What a test's presenters take from the app's data layer: the wiring, as DataModule provides it.
 */
abstract class ActivityGraph(val wiring: VallenixWiring) {
    protected val data = DataModule()
    protected val job = wiring.jobScheduler
    protected val ui = wiring.uiScheduler
    protected val api = wiring.apiService
    val progressPrefs = ProgressPrefs(wiring.context, wiring.gson)
}
