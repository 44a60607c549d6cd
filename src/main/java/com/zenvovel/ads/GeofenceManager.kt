/*
 * Adds and removes geofences as proximity alerts on the platform location service, and reports
 * itself available only when the base check passes and that service exists.
 */
package com.zenvovel.ads

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.LocationManager
import com.zenvovel.ads.geofencing.models.GeofencePoint

@SuppressLint("MissingPermission")
class GeofenceManager(
    context: Context
) : BaseGeofenceManager(context) {

    private val locationManager: LocationManager? by lazy {
        // The safe cast leaves this null when the service is missing, and each method then does
        // nothing.
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    /* Functions */

    override suspend fun addGeofence(intent: PendingIntent, point: GeofencePoint) {
        // A point without its own expiration falls back to the default geofence timeout.
        locationManager?.addProximityAlert(
            point.latitude,
            point.longitude,
            point.radius,
            point.expiration ?: DefaultTimeouts.geofenceExpiration(),
            intent
        )
    }

    override fun isAvailable(): Boolean {
        return super.isAvailable() && locationManager != null
    }

    override fun removeGeofence(intent: PendingIntent) {
        locationManager?.removeProximityAlert(intent)
    }

}
