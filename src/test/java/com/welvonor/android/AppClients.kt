package com.welvonor.android

import android.content.Context
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.BaseModel
import com.welvonor.android.presentation.di.app.NetModule
import com.welvonor.android.viper.Interactor
import com.welvonor.android.viper.InteractorCallback
import testutil.waitUntil

/** The main app's API and tracking clients as AppComponent gets them: one NetModule and its shared builder over [db]. */
class AppClients(context: Context, db: DatabaseHelper) {
    private val module = NetModule()
    private val builder = module.provideOkHttpClient(context)
    val api = module.provideApi(context, builder, db)
    val track = module.provideTrackApi(context, builder, db)
}

/** Runs [load] and waits for what the interactor reports to its callback: the model, or the failure. */
fun <T : BaseModel> Interactor<T>.report(load: Interactor<T>.() -> Unit): Any {
    var result: Any? = null
    setCallback(object : InteractorCallback<T> {
        override fun onSuccess(model: T, isMore: Boolean) { result = model }
        override fun onFailure(throwable: Throwable) { result = throwable }
    })
    load()
    waitUntil(15) { result != null }
    return result!!
}
