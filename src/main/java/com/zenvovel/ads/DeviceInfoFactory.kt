package com.zenvovel.ads

import android.content.Context

object DeviceInfoFactory {

    /**
     * Any failure while reading network or Wi-Fi details yields null, never a partial DeviceInfo.
     */
    fun create(context: Context): NetworkData? = runCatching {
        val networkHelper = NetworkHelper.create(context)
        NetworkData(
            connectionType = networkHelper.connectionType,
            carrierName = networkHelper.carrierName,
            wifiNetwork = WifiHelper.getWifiNetwork(context)
        )
    }.getOrNull()

}
