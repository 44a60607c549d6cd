/*
 * Checks what the ad library reads from the device: NetworkHelper's connectivity check,
 * NetworkDataFactory's connection type, carrier and Wi-Fi details, and the sections AdRequestData
 * gathers for an ad request. Robolectric shadows supply the system services' values, and setUp
 * gives every test the operator name Carrier. Wi-Fi details and the installed-apps list are
 * asserted to appear only when ConsentManager consent or the constructor's flag allows them.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvovel.ads.consent.ConsentManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

/** Network section and ad request data read from the device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {
    private Application app;
    private ConnectivityManager cm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The operator name is later read back through both NetworkData and AdRequestData's
        // cellular section.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Carrier");
    }

    @Test
    public void isConnectedFollowsActiveNetwork() {
        // Robolectric's default active network counts as connected; marking it inactive is enough
        // to flip the result.
        assertTrue(NetworkHelper.INSTANCE.isConnected(app));
        shadowOf(cm).setDefaultNetworkActive(false);
        assertFalse(NetworkHelper.INSTANCE.isConnected(app));
    }

    @Test
    public void networkDataFromActiveNetworkWifiOnlyWithConsent() {
        // Attaches Wi-Fi capabilities carrying a WifiInfo with SSID home to the active network,
        // which is where the factory looks.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("home");
        shadowOf(caps).setTransportInfo(wifi);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        NetworkData data = NetworkDataFactory.INSTANCE.create(app);
        assertEquals("wifi", data.getConnectionType());
        assertEquals("Carrier", data.getCarrierName());
        // Without consent the Wi-Fi network stays null even though the transport is Wi-Fi.
        assertNull(data.getWifiNetwork());

        ConsentManager.INSTANCE.setConsent(app, true);
        // contains rather than equals allows for the SSID coming back wrapped in quotes, as
        // WifiInfo returns text SSIDs.
        assertTrue(NetworkDataFactory.INSTANCE.create(app).getWifiNetwork().getSsid().contains("home"));
    }

    @Test
    public void adRequestDataFilledFromDeviceAppsOnlyWithConsent() {
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 55);
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(app.getPackageManager()).installPackage(other);
        Location location = new Location("gps");
        location.setLatitude(12.5);
        location.setLongitude(77.5);

        // The third argument controls the apps list: false leaves getApps null, true fills it from
        // installed packages.
        AdRequestData data = new AdRequestData(app, location, false);
        assertEquals(55, (int) data.getBattery().getLevel());
        assertEquals("Carrier", data.getCellular().getOperatorName());
        assertEquals(12.5, data.getLocation().getLatitude(), 0);
        assertNotNull(data.getNetwork());
        assertNotNull(data.getUser().getTimezone());
        // Serializing with Gson checks the JSON key names device.model and app.package_name, which
        // the getters alone would not show.
        JsonObject json = new Gson().toJsonTree(data).getAsJsonObject();
        assertEquals(Build.MODEL, json.getAsJsonObject("device").get("model").getAsString());
        assertEquals(app.getPackageName(), json.getAsJsonObject("app").get("package_name").getAsString());
        assertNull(data.getApps());

        // A null location leaves the location section null instead of failing.
        data = new AdRequestData(app, null, true);
        assertNull(data.getLocation());
        // Matching relies on AppData equality; the package installed above appears with a null
        // second field.
        assertTrue(data.getApps().contains(new AppData("com.example.other", null)));
    }
}
