// Stand-in for the ad library's battery section of an ad request, which the repository lacks.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class BatteryInfo(
    @SerializedName("level")
    val level: Int?,
    @SerializedName("charging")
    val charging: Boolean?,
)
