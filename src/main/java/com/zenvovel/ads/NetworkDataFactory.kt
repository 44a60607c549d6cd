/*
 * Connection type and carrier name come from one NetworkHelper result, and the Wi-Fi network comes
 * from WifiHelper; all three are put into one NetworkData.
 */
package com.zenvovel.ads

import android.content.Context

object NetworkDataFactory {

    /**
     * Any failure while reading network or Wi-Fi details yields null, never a partial NetworkData.
     */
    fun create(context: Context): NetworkData? = runCatching {
        val networkInfo = NetworkHelper.create(context)
        NetworkData(
            connectionType = networkInfo.connectionType,
            carrierName = networkInfo.carrierName,
            wifiNetwork = WifiHelper.getWifiNetwork(context)
        )
    }.getOrNull()

}
