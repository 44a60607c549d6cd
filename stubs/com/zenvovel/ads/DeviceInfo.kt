// Stand-in for the ad library's device section of an ad request, which the repository lacks.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("os_version")
    val osVersion: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("screen_width")
    val screenWidth: Int?,
    @SerializedName("screen_height")
    val screenHeight: Int?,
)
