// Stand-in for the ad library's network section of an ad request, which the repository lacks.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class NetworkData(
    @SerializedName("connection_type")
    val connectionType: String?,
    @SerializedName("carrier_name")
    val carrierName: String?,
    @SerializedName("wifi")
    val wifiNetwork: Wifi?,
)
