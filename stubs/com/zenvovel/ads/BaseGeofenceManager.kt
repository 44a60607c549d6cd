// Stand-in for the ad library's geofence manager base class, which the repository lacks.
package com.zenvovel.ads

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import com.zenvovel.ads.geofencing.models.GeofencePoint

abstract class BaseGeofenceManager(private val context: Context) {

    abstract suspend fun addGeofence(intent: PendingIntent, point: GeofencePoint)

    abstract fun removeGeofence(intent: PendingIntent)

    /** True when fine or coarse location is granted. */
    open fun isAvailable() = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
