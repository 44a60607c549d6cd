// Stand-in for the ad library's app section of an ad request, which the repository lacks.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("version")
    val version: String?,
)
