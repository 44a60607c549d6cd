/*
 * Holds a nullable cell id that Gson writes under the key cid.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class CellIdentity(
    @SerializedName("cid")
    val cid: Long?
)
