/*
 * Checks that GeofenceManager turns a geofence into a LocationManager proximity alert with the
 * library's default expiration, removes it again, and reports itself available only once a
 * location permission is granted. Robolectric's LocationManager shadow does not keep proximity
 * alerts, so @Config installs ProximityShadow, which records each alert's PendingIntent and
 * expiration in a map. The test fetches that shadow with Shadow.extract from the location service
 * to read the map back.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import com.zenvovel.ads.geofencing.models.GeofencePoint;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLocationManager;

/** Geofences go to the location service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeofenceManagerTest.ProximityShadow.class)
public class GeofenceManagerTest {

    /** Records proximity alerts, which ShadowLocationManager does not keep. */
    @Implements(LocationManager.class)
    public static class ProximityShadow extends ShadowLocationManager {
        /**
         * Keyed by PendingIntent, so removing with the same intent clears its entry and a second
         * add with it replaces the expiration.
         */
        final Map<PendingIntent, Long> alerts = new HashMap<>();

        /**
         * Latitude, longitude and radius are ignored; only the expiration is recorded for
         * assertions.
         */
        @Implementation
        protected void addProximityAlert(double lat, double lon, float radius, long expiration, PendingIntent intent) {
            alerts.put(intent, expiration);
        }

        @Implementation
        protected void removeProximityAlert(PendingIntent intent) {
            alerts.remove(intent);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void addAndRemoveGeofence() throws Exception {
        GeofenceManager manager = new GeofenceManager(app);
        // FLAG_IMMUTABLE is given because recent Android levels require every PendingIntent to
        // state its mutability.
        PendingIntent intent = PendingIntent.getBroadcast(app, 0, new Intent("fence"), PendingIntent.FLAG_IMMUTABLE);
        GeofencePoint point = new GeofencePoint(12.9, 77.6, 100f, null);
        // addGeofence is a suspend function and runs under runBlocking; removeGeofence below is
        // called directly.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.addGeofence(intent, point, c));
        ProximityShadow shadow = Shadow.extract(app.getSystemService(Context.LOCATION_SERVICE));
        // The expected expiration comes from DefaultTimeouts, not from the point, which carries
        // none.
        assertEquals(DefaultTimeouts.INSTANCE.geofenceExpiration(), (long) shadow.alerts.get(intent));

        manager.removeGeofence(intent);
        assertTrue(shadow.alerts.isEmpty());
    }

    @Test
    public void availableOnlyWithLocationPermission() {
        // With no location permission isAvailable is false; coarse location alone is enough to
        // make it true.
        assertFalse(new GeofenceManager(app).isAvailable());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(new GeofenceManager(app).isAvailable());
    }
}
