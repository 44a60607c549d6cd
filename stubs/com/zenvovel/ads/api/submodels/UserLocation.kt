// Stand-in for the ad library's location section of an ad request, which the repository lacks.
package com.zenvovel.ads.api.submodels

import com.google.gson.annotations.SerializedName

data class UserLocation(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("accuracy")
    val accuracy: Float?,
)
