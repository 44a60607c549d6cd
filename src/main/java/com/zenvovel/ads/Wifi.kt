/*
 * Wi-Fi connection snapshot built by WifiHelper and serialized by Gson; the frequency is null when
 * it is not reported.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class Wifi(
    @SerializedName("bssid")
    val bssid: String?,
    @SerializedName("frequency")
    val frequency: Int?,
    @SerializedName("rssi")
    val rssi: Int?,
    @SerializedName("ssid")
    val ssid: String?,
)
