/*
 * Reports device signals to the server for verification: carrier, VPN state, root state and
 * emulator state. The root check runs first, away from the calling thread, and its result then
 * feeds the API call that sends all four values.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.util.CarrierManager
import com.welvonor.android.util.RootManager
import com.welvonor.android.util.VpnManager
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VerifyIntercator @Inject constructor(val apiService: ApiService,
                                           private val carrierManager: CarrierManager,
                                           private val vpnManager: VpnManager,
                                           private val rootManager: RootManager) : Interactor<BaseResponse>() {
    /**
     * fromCallable with subscribeOn(computation) runs the root check on a computation thread.
     * flatMap then reads the carrier, VPN and emulator values on that same thread while building
     * the request. The root flag goes in as the third argument.
     */
    override fun getApiObservable(): Observable<BaseResponse> = Observable
            .fromCallable { rootManager.isDeviceRooted() }
            .subscribeOn(Schedulers.computation())
            .flatMap { apiService.verifyISP(carrierManager.getCarrier(), vpnManager.isVpnOn(), it, rootManager.isEmulator()) }
}
