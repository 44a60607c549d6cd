/*
 * Reports the state of the device's active network through ConnectivityManager, on API 23 and up.
 * The manager, the active network and its capabilities are each looked up once, on first use, and
 * kept for the object's lifetime, so only a new instance sees later network changes. Lookup errors
 * become null. The VPN and network-type answers come from those capabilities and are null when
 * none are found.
 */
package com.zenvovel.ads

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkCapabilities.TRANSPORT_WIFI_AWARE
import android.os.Build
import com.zenvovel.ads.network.models.NetworkType

@TargetApi(Build.VERSION_CODES.M)
class ConnectivityNetworkInfo(private val context: Context) : NetworkInfo {

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private val activeNetwork: Network? by lazy {
        runCatching { connectivityManager?.activeNetwork }.getOrDefault(null)
    }

    /**
     * With no active network the lookup is skipped and the capabilities stay null.
     */
    private val capabilities: NetworkCapabilities? by lazy {
        runCatching {
            connectivityManager?.getNetworkCapabilities(activeNetwork ?: return@lazy null)
        }.getOrDefault(null)
    }

    override fun hasActiveNetwork() = activeNetwork != null

    override val carrierName get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager)?.networkOperatorName

    override fun isVpn() = capabilities?.hasTransport(TRANSPORT_VPN)

    override fun networkType() = capabilities?.let {
        // Order matters: a network with both Bluetooth and Wi-Fi transports reports BLUETOOTH, and
        // transports not listed here give null.
        when {
            it.hasTransport(TRANSPORT_BLUETOOTH) -> NetworkType.BLUETOOTH
            it.hasTransport(TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            it.hasTransport(TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            it.hasTransport(TRANSPORT_WIFI) || it.hasTransport(TRANSPORT_WIFI_AWARE) -> NetworkType.WIFI
            else -> null
        }
    }

}
