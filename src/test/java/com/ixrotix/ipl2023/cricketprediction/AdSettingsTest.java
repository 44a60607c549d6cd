package com.ixrotix.ipl2023.cricketprediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.onesignal.i1;
import com.zenvovel.ads.ZenvovelSdk;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;
import unnamed.AdConfig;
import unnamed.AdSettingsResponse;
import unnamed.ApiCallback;
import unnamed.ApiResponse;

/** AdManager's start: the ad settings of the package, push and SDK set-up, ads, redirect, errors. */
@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest extends AppTest {
    private static final Path SERVED = Path.of("stubs/server/data/adsettings/com.ixrotix.ipl2023.cricketprediction.json");

    @Test
    public void knownPackageStoresItsSettingsAndLoadsAds() throws Exception {
        JsonObject served = served();
        AdManager.getInstance(screen()).loadConfig();
        waitUntil(() -> !AdManager.adViews.isEmpty()); // the AdMob banner
        assertEquals(served.get("admob_banner_id").getAsString(), AdManager.adConfigs.get(0).getAdmobBannerId());
        assertEquals(served.get("notification_app_id").getAsString(), stored(i1.class, "appId"));
        assertEquals(served.get("zenvovel_app_key").getAsString(), stored(ZenvovelSdk.class, "appKey"));
        assertTrue(AdManager.admobInterstitialReady);
    }

    @Test
    public void blankInterstitialIdFallsToTheNextNetwork() throws Exception {
        reply("admob_interstitial_id", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdManager.admobInterstitial);
        assertNotNull(AdManager.adManagerInterstitialAd);
    }

    @Test
    public void redirectOpensTheStorePageAndLoadsNoAds() throws Exception {
        reply("redirect_package", "com.example.newer");
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.example.newer", store.getData().getQueryParameter("id"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(AdManager.adViews.isEmpty());
    }

    @Test
    public void unknownPackageGetsAToast() throws Exception {
        Context other = new ContextWrapper(screen()) {
            @Override
            public String getPackageName() {
                return "com.example.unknown";
            }
        };
        AdManager.getInstance(other).loadConfig();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server not Response", ShadowToast.getTextOfLatestToast());
        assertTrue(AdManager.adConfigs.isEmpty());
    }

    /** The served ad settings of the app's package. */
    private static JsonObject served() throws Exception {
        return JsonParser.parseString(Files.readString(SERVED)).getAsJsonObject();
    }

    /** The served ad settings with one field changed. */
    static AdConfig config(String field, String value) throws Exception {
        JsonObject json = served();
        json.addProperty(field, value);
        return new Gson().fromJson(json, AdConfig.class);
    }

    /** A screen in front, as AdManager has it when the splash starts it. */
    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Hands loadConfig's own reply handler a reply with the served settings, one field changed: the
     * served file may not be changed, and the handler is an anonymous class.
     */
    @SuppressWarnings("unchecked")
    private static void reply(String field, String value) throws Exception {
        JsonObject body = new JsonObject();
        body.add("config", new Gson().toJsonTree(config(field, value)));
        Constructor<?> response = ApiResponse.class.getDeclaredConstructor(int.class, Object.class);
        response.setAccessible(true);
        for (int i = 1; ; i++) {
            Class<?> type = Class.forName(AdManager.class.getName() + "$" + i);
            if (ApiCallback.class.isAssignableFrom(type) && type.getEnclosingMethod().getName().equals("loadConfig")) {
                Constructor<?> handler = type.getDeclaredConstructors()[0];
                handler.setAccessible(true);
                ((ApiCallback<AdSettingsResponse>) handler.newInstance(AdManager.getInstance(screen())))
                        .onResponse(null, (ApiResponse<AdSettingsResponse>) response.newInstance(200,
                                new Gson().fromJson(body, AdSettingsResponse.class)));
                return;
            }
        }
    }

    private static Object stored(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
