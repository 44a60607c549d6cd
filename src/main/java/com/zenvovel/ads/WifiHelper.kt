/*
 * Reads the current Wi-Fi connection into a Wifi object, only when ConsentManager allows data
 * collection. Below Android 12 it asks WifiManager. From Android 12 it takes the WifiInfo from the
 * active network's transport info.
 */
package com.zenvovel.ads

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import com.zenvovel.ads.consent.ConsentManager

object WifiHelper {

    private fun getWifiInfo(context: Context): WifiInfo? = runCatching {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            (context.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo
        } else {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return null
            connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork).also {
                    // A non-Wi-Fi active network throws here, and runCatching turns that, like any
                    // other error, into null.
                    require(it?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true)
                }
                ?.transportInfo as? WifiInfo
        }
    }.getOrNull()

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun getWifiNetwork(context: Context) = if (ConsentManager.canCollectData(context)) {
        getWifiInfo(context)?.takeIf {
            // A connection whose SSID is the platform's unknown placeholder yields null rather
            // than a Wifi.
            it.ssid != WifiManager.UNKNOWN_SSID
        }?.let {
            Wifi(
                bssid = it.bssid,
                frequency = if (it.frequency > 0) it.frequency else null,
                rssi = it.rssi,
                ssid = it.ssid,
            )
        }
    } else null

}
