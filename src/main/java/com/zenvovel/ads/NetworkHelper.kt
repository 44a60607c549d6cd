package com.zenvovel.ads

import android.content.Context

object NetworkHelper {

    /**
     * A new instance on every call, so each check reads current connectivity instead of a cached
     * snapshot.
     */
    fun create(context: Context): NetworkInfo {
        return ConnectivityNetworkInfo(context)
    }

    /**
     * Returns true if current device has any active connection.
     */
    fun isConnected(context: Context) = create(context).hasActiveNetwork() ?: true

}
