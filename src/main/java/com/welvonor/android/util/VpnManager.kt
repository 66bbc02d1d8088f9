package com.welvonor.android.util

import java.net.NetworkInterface
import java.net.SocketException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells whether traffic goes through a VPN. A VPN on Android always brings up its own network
 * interface (tun, ppp, pptp or ipsec), so the interfaces are read directly; this needs no context
 * and no permission.
 */
@Singleton
class VpnManager @Inject constructor() {

    private val vpnPrefixes = listOf("tun", "ppp", "pptp", "ipsec")

    fun isVpnOn(): Boolean {
        return try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return false
            interfaces.toList().any { networkInterface ->
                val name = networkInterface.name.lowercase(Locale.US)
                networkInterface.isUp && vpnPrefixes.any { name.startsWith(it) }
            }
        } catch (e: SocketException) {
            false
        }
    }
}
