/*
 * Drives Splash_Activity under Robolectric through its launch branches: an installed package that
 * leaves only a warning, the first-run install report to StandInServer, the offline network
 * dialog, the notification prompt and its denial, and each splash ad type. Every test starts from
 * the state AppTest resets, so install_pref_vd is false until a test commits it as true to keep
 * the report out of the way. Ad settings are injected by filling AdManager.adConfigs and then
 * calling finishLoading, and the main looper is idled or polled so posted work and server replies
 * get to run.
 */
package com.ixrotix.ipl2023.cricketprediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ixrotix.ipl2023.cricketprediction.Activity.Splash_Activity;
import com.ixrotix.ipl2023.cricketprediction.Activity.StartActivity;
import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Info_Activity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;
import testsupport.StandInServer;

/** The launcher screen: capture-app warning, install report, offline dialog, permission, splash ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTest {

    @Test
    public void captureAppShowsOnlyTheWarning() {
        // Installing this package is the only setup that differs from a fresh launch, so the
        // warning and the missing prompt and report follow from it alone.
        PackageInfo capture = new PackageInfo();
        capture.packageName = "eu.faircode.netguard";
        shadowOf(app.getPackageManager()).installPackage(capture);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity()); // no permission prompt
        assertFalse(prefs().getBoolean("install_pref_vd", false)); // no install report
        // Idling the main looper lets whatever the click posted run before isFinishing is checked.
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void installIsReportedOnceAndGrantedPermissionStartsAds() throws Exception {
        // The server counts reports across the whole class, so the test compares against a count
        // read just before launch; the report arrives asynchronously, hence the wait.
        int before = installs();
        Robolectric.buildActivity(Splash_Activity.class).setup();
        waitUntil(() -> installs() > before);
        assertTrue(prefs().getBoolean("install_pref_vd", false));

        // A later launch, the permission granted beforehand: no report, no prompt, the ads start.
        int after = installs();
        // Drops the intents the first launch started, such as its permission request, so the next
        // started activity seen belongs to the second launch.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(Splash_Activity.class).setup();
        // A one-element array lets the lambda keep the intent it polled, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Info_Activity.class.getName(), next[0].getComponent().getClassName());
        // AppTest emptied adConfigs before the test, so a non-empty list shows the ad settings
        // were loaded during this launch.
        assertFalse(AdManager.adConfigs.isEmpty());
        assertEquals(after, installs());
    }

    @Test
    public void offlineLaunchShowsTheNetworkDialog() {
        prefs().edit().putBoolean("install_pref_vd", true).commit();
        // A null active network info makes the device look offline to the splash.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Splash_Activity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After the button closes the dialog, the assertions check that no screen was opened and
        // no ad settings were loaded.
        dialog.findViewById(R.id.network).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(AdManager.adConfigs.isEmpty());
    }

    @Test
    public void permissionDeniedAtThePromptClosesTheSplash() {
        prefs().edit().putBoolean("install_pref_vd", true).commit();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Without the permission granted, the launch starts the system permission-request intent,
        // which Robolectric records as a started activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        // The denial is fed straight into the result callback with request code 112, as the splash
        // uses; that callback alone has to close the splash.
        splash.onRequestPermissionsResult(112, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachSplashAdTypeGoesOnAndClosesTheSplash() throws Exception {
        prefs().edit().putBoolean("install_pref_vd", true).commit();
        String first = Info_Activity.class.getName();
        // Each round builds a fresh splash, replaces the settings with the served ones differing
        // only in splash_ad_type, finishes loading, and gives the main looper three seconds for
        // any delay or ad fallback.
        for (String type : new String[]{"inter", "admob", "adx", "zenvovel", "off"}) {
            Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
            shadowOf(app).clearNextStartedActivities();
            AdManager.adConfigs.clear();
            AdManager.adConfigs.add(config("splash_ad_type", type));
            AdManager.getInstance(splash).finishLoading();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The type is the assertion message, so a failure names it; only the first round
            // expects Info_Activity, later rounds StartActivity, as set at the loop end.
            assertEquals(type, first, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertTrue(type, splash.isFinishing());
            first = StartActivity.class.getName(); // later runs go to the home screen
        }
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Wraps the checked IOException so installs can be called inside BooleanSupplier lambdas,
     * which cannot throw checked exceptions.
     */
    private static int installs() {
        try {
            return StandInServer.installCount();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
