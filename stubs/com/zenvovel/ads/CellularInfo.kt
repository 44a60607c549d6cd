// Stand-in for the ad library's cellular section of an ad request, which the repository lacks.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class CellularInfo(
    @SerializedName("operator_name")
    val operatorName: String?,
    @SerializedName("operator")
    val operator: String?,
    @SerializedName("cell")
    val cell: CellIdentity?,
)
