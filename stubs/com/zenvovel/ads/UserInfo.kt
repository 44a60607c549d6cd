// Stand-in for the ad library's user section of an ad request, which the repository lacks.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("timezone")
    val timezone: String?,
)
