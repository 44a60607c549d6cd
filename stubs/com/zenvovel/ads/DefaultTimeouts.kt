// Stand-in for the ad library's default timeouts, which the repository lacks.
package com.zenvovel.ads

import java.util.concurrent.TimeUnit

object DefaultTimeouts {
    fun geofenceExpiration() = TimeUnit.HOURS.toMillis(24)
}
