/*
 * Runs AdManager.loadConfig from screens that report different package names and checks what each
 * served answer leads to. The outcomes are: stored ad settings with push and SDK keys and loaded
 * ads, a fall-through to the next interstitial network, a store redirect with no ads, or a toast
 * with no settings. Each test waits on the looper for the asynchronous result, then reads
 * AdManager's static fields.
 */
package com.ixrotix.ipl2023.cricketprediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.onesignal.OneSignal;
import com.zenvovel.ads.ZenvovelSdk;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

/** AdManager's start: the ad settings of the package, push and SDK set-up, ads, redirect, errors. */
@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest extends AppTest {
    @Test
    public void knownPackageStoresItsSettingsAndLoadsAds() throws Exception {
        // The expected values are read from the served settings, so the asserts hold whatever ids
        // the server returns.
        JsonObject served = served();
        AdManager.getInstance(screen()).loadConfig();
        waitUntil(() -> !AdManager.adViews.isEmpty()); // the AdMob banner
        assertEquals(served.get("admob_banner_id").getAsString(), AdManager.adConfigs.get(0).getAdmobBannerId());
        // The push and ad SDKs keep their keys in private static fields, which stored() reads by
        // reflection.
        assertEquals(served.get("notification_app_id").getAsString(), stored(OneSignal.class, "appId"));
        assertEquals(served.get("zenvovel_app_key").getAsString(), stored(ZenvovelSdk.class, "appKey"));
        assertTrue(AdManager.admobInterstitialReady);
    }

    @Test
    public void blankInterstitialIdFallsToTheNextNetwork() throws Exception {
        // This package's settings leave the first interstitial id blank. The loader should then
        // move on to the Ad Manager interstitial and never create the first network's ad.
        AdManager.getInstance(screen("com.example.fallback")).loadConfig();
        waitUntil(() -> AdManager.adManagerInterstitialAd != null);
        assertNull(AdManager.admobInterstitial);
    }

    @Test
    public void redirectOpensTheStorePageAndLoadsNoAds() throws Exception {
        AdManager.getInstance(screen("com.example.redirect")).loadConfig();
        // A one-slot array lets the lambda keep the intent it polled, because
        // getNextStartedActivity removes that intent from the queue.
        Intent[] store = new Intent[1];
        waitUntil(() -> (store[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, store[0].getAction());
        assertEquals("com.example.newer", store[0].getData().getQueryParameter("id"));
        // Draining the looper after the redirect shows that nothing else is started and no ad view
        // is created later.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(AdManager.adViews.isEmpty());
    }

    @Test
    public void unknownPackageGetsAToast() throws Exception {
        AdManager.getInstance(screen("com.example.unknown")).loadConfig();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server not Response", ShadowToast.getTextOfLatestToast());
        // After the failure the config list is still empty.
        assertTrue(AdManager.adConfigs.isEmpty());
    }

    /** A screen in front, as AdManager has it when the splash starts it. */
    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen in front, seen under another package name: the server keeps settings per package. */
    private static Context screen(String packageName) {
        // Only getPackageName is overridden; every other call reaches the real activity, so views
        // and resources still work.
        return new ContextWrapper(screen()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    /**
     * field.get(null) reads a static field; on an instance field it would throw
     * NullPointerException.
     */
    private static Object stored(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
