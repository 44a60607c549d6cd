/*
 * Checks the home screen end to end under the served settings. home() runs loadConfig as the
 * splash would, waits until the splash's next screen is started and every ad type reports loaded,
 * clears that start and opens StartActivity. Tests then read ad slots, tap menu entries, advance
 * the looper clock for auto ads and drive the exit dialog. They judge ads by AdManager's static
 * fields and the started-activity queue.
 */
package com.ixrotix.ipl2023.cricketprediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixrotix.ipl2023.cricketprediction.Activity.StartActivity;
import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Event_Chanal;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Fantasy_Activity;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.MultipleMatchFragment;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.ResultsFragment;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.UpcomingMatchFragment;
import com.ixrotix.ipl2023.cricketprediction.sqadew.Activity.Record_cornerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/** The home screen with the served ad settings: ad slots, menu, live entry, auto ads, exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    /** Loads the served settings and their ads (as the splash does), then opens the home screen. */
    private StartActivity home() throws Exception {
        // A plain activity is enough to start the load, since the settings land in AdManager's
        // static adConfigs.
        AdManager.getInstance(Robolectric.buildActivity(Activity.class).setup().get()).loadConfig();
        // The splash ad has opened the next screen and every ad type has loaded.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null && AdManager.admobBannerLoaded
                && AdManager.googleNativeLoaded && AdManager.admobInterstitialReady && AdManager.admobAppOpenLoaded);
        // Clearing the splash's start empties the queue, so each test sees only the starts caused
        // by its own taps.
        shadowOf(app).clearNextStartedActivities();
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idling lets the screen's posted work run before the test reads its slots.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static View slotAd(Activity screen, int slot) {
        // Returns null when the slot is empty, which the asserts treat as no ad.
        return ((ViewGroup) screen.findViewById(slot)).getChildAt(0);
    }

    @Test
    public void homeAndASecondScreenShowANativeAdAndABanner() throws Exception {
        StartActivity home = home();
        View nativeAd = slotAd(home, R.id.native_ad);
        View banner = slotAd(home, R.id.banner_ads);
        assertNotNull(nativeAd);
        assertNotNull(banner);
        // The next screen gets the fresh ads loaded after these were shown.
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        View nativeAd2 = slotAd(second, R.id.native_ad);
        View banner2 = slotAd(second, R.id.banner_ads);
        // Compared by reference, so a view reused from the first screen would fail.
        assertTrue(nativeAd2 != null && nativeAd2 != nativeAd);
        assertTrue(banner2 != null && banner2 != banner);
    }

    @Test
    public void everyMenuEntryOpensItsScreenWithAnInterstitialOnEverySecondTap() throws Exception {
        StartActivity home = home();
        // The served frequency is checked first because the turn pattern below depends on it being
        // 2.
        assertEquals(2, AdManager.adConfigs.get(0).getAdFrequency());
        int[] entries = {R.id.fantasy, R.id.series, R.id.upcoming, R.id.result, R.id.record, R.id.live_watch};
        Class<?>[] screens = {Fantasy_Activity.class, MultipleMatchFragment.class, UpcomingMatchFragment.class,
                ResultsFragment.class, Record_cornerActivity.class, Event_Chanal.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // With frequency 2, the taps at i = 1, 3 and 5 (the second, fourth and sixth) show the
            // interstitial; i = 0 gives adTurn false.
            boolean adTurn = i % 2 == 1;
            // On its turn the interstitial shows and the screen waits for its dismissal.
            assertEquals(adTurn, !AdManager.admobInterstitialReady);
            // On an ad turn no screen has started yet; on the other turns the start is queued at
            // once.
            assertEquals(adTurn, shadowOf(app).peekNextStartedActivity() == null);
            // On a plain turn this returns at once; on an ad turn it waits for the dismissal and
            // the reload, and the queued start appears with them.
            waitUntil(() -> AdManager.admobInterstitialReady);
            // getNextStartedActivity removes the intent, so the next tap starts from an empty
            // queue.
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withNoAdLoadedTapsStillOpenAndLiveOffShowsTheNoMatchDialog() throws Exception {
        // No served settings are loaded, so no ad is ready and this one setting is the only config
        // present.
        AdManager.adConfigs.add(config("live_match_status", "off"));
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.fantasy).performClick();
        // With no interstitial loaded, the tap opens the screen at once.
        assertEquals(Fantasy_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Each pass reopens the dialog and closes it with a different button: first the close
        // icon, then submit.
        for (int button : new int[]{R.id.iv_close, R.id.tv_submit}) {
            home.findViewById(R.id.live_watch).performClick();
            Dialog noMatch = ShadowDialog.getLatestDialog();
            assertTrue(noMatch.isShowing());
            noMatch.findViewById(button).performClick();
            assertFalse(noMatch.isShowing());
        }
        // Neither live tap starts a screen while live matches are off.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void autoAdsShowAnAppOpenAdEveryInterval() throws Exception {
        home();
        // The served interval in milliseconds, the unit idleFor is given below.
        long interval = AdManager.adConfigs.get(0).getAdInterval();
        // Each show is followed by a fresh load, which replaces the held ad.
        AppOpenAd held = AdManager.appOpenAd;
        // Half the interval passes with no show, so the held ad stays. The second half reaches the
        // interval: the ad is shown and a reload replaces it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval / 2));
        assertSame(held, AdManager.appOpenAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval / 2));
        assertNotSame(held, AdManager.appOpenAd);
        // Taking the new ad as held checks that the timer repeats: one more full interval replaces
        // it again.
        held = AdManager.appOpenAd;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval));
        assertNotSame(held, AdManager.appOpenAd);

        // A home screen recreated (as on rotation) is destroyed without finishing: its timer stops.
        ActivityController<StartActivity> rotated = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity old = rotated.get();
        rotated.recreate();
        // hasCallbacks looks for the refresh task in the old handler's queue; a match would mean
        // the destroyed screen still fires auto ads.
        assertFalse(old.handler.hasCallbacks(old.adRefreshTask));
    }

    @Test
    public void backShowsTheExitDialogWithANativeAdThenContinueStaysAndExitLeaves() throws Exception {
        StartActivity home = home();
        // Back does not finish at once; it opens the exit dialog, whose exit_native slot must hold
        // an ad.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(((ViewGroup) exit.findViewById(R.id.exit_native)).getChildAt(0));
        exit.findViewById(R.id.continuee).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        // The second back shows a new dialog, so the latest dialog is fetched again.
        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }
}
