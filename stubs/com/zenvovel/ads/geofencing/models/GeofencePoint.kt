// Stand-in for the ad library's geofence point, which the repository lacks.
package com.zenvovel.ads.geofencing.models

data class GeofencePoint(val latitude: Double, val longitude: Double, val radius: Float, val expiration: Long?)
