package com.welvonor.android.util

import android.content.Context
import android.telephony.TelephonyManager
import javax.inject.Inject

/**
 * Names the mobile carrier the device is on, for the integrity check.
 */
class CarrierManager @Inject constructor(private val context: Context) {

    /**
     * The operator of the network the device is registered on; without one (no signal, Wi-Fi
     * only tablet) the operator of the SIM. Empty when there is neither.
     */
    fun getCarrier(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: return ""
        val network = telephonyManager.networkOperatorName
        if (!network.isNullOrBlank()) return network
        return telephonyManager.simOperatorName ?: ""
    }
}
