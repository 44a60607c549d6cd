// Stand-in for the ad library's installed-app entry of an ad request, which the repository lacks.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class AppData(
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("version")
    val version: String?,
)
