/*
 * Follows a cold launch through the real screens. The splash asks for the notification permission,
 * gets Allow, then starts Info_Activity and finishes. Info's continue button starts StartActivity,
 * whose native and banner slots must hold views. The test loads no settings itself, so the ads
 * come from the splash's own start-up.
 */
package com.ixrotix.ipl2023.cricketprediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.ixrotix.ipl2023.cricketprediction.Activity.Splash_Activity;
import com.ixrotix.ipl2023.cricketprediction.Activity.StartActivity;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Info_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTest;

/** The launcher screen, answered Allow, reaches the home screen with its ad slots filled. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    @Test
    public void launchReachesHomeWithAdsInTheirSlots() throws Exception {
        ActivityController<Splash_Activity> splash = Robolectric.buildActivity(Splash_Activity.class).setup();
        // The prompt for the notification permission, answered Allow.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        // No real prompt is shown under Robolectric, so the result is delivered by calling the
        // callback directly with a granted answer.
        splash.get().onRequestPermissionsResult(112, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent[] next = new Intent[1];
        // The splash moves on asynchronously, so the test polls until the next start is queued.
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Info_Activity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Each screen is built from the intent the previous one started, so extras pass along as
        // they would in the app.
        Info_Activity info = Robolectric.buildActivity(Info_Activity.class, next[0]).setup().get();
        info.findViewById(R.id.btn_continue).performClick();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, home).setup().get();
        assertTrue(((ViewGroup) start.findViewById(R.id.native_ad)).getChildCount() > 0);
        assertTrue(((ViewGroup) start.findViewById(R.id.banner_ads)).getChildCount() > 0);
    }
}
