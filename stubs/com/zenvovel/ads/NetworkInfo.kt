// Stand-in for the ad library's network-info interface, which the repository lacks.
package com.zenvovel.ads

import com.zenvovel.ads.network.models.NetworkType

interface NetworkInfo {
    fun hasActiveNetwork(): Boolean?
    fun isVpn(): Boolean?
    fun networkType(): NetworkType?

    /** The network type's name in lower case, null when unknown. */
    val connectionType: String? get() = networkType()?.name?.lowercase()
    val carrierName: String?
}
