/*
 * Exercises the live TV screens against the data feed served by StandInServer. openEvents puts a
 * one-setting config in AdManager, opens Event_Chanal and, when live TV is on, waits for rows. The
 * tests tap through an event to Chanal_Activity and an outside link, pull to refresh, and stop or
 * empty the server to force failures. They also check the screen shown when live TV is off.
 * Screens share the events reply through DataHolder.eventResponse.
 */
package com.ixrotix.ipl2023.cricketprediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Chanal_Activity;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Event_Chanal;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;
import testsupport.StandInServer;
import unnamed.DataHolder;
import unnamed.EventResponse;

/** Live TV: the events of the data feed, their channels, refresh and its failure, live TV off. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest extends AppTest {

    @Test
    public void eventTapShowsItsChannelsAndChannelTapOpensItsLink() throws Exception {
        Event_Chanal events = openEvents("on");
        assertEquals(List.of("Northern Lions v Coastal Kings", "Hill Rangers v River Hawks"), titles(events.eventList));

        // Tapping the second event must open that event's channels, so the title and rows below
        // belong to it.
        events.eventList.getChildAt(1).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Chanal_Activity.class.getName(), next.getComponent().getClassName());
        Chanal_Activity channels = Robolectric.buildActivity(Chanal_Activity.class, next).setup().get();
        assertEquals("Example T20 Cup", ((TextView) channels.findViewById(R.id.title)).getText().toString());
        ViewGroup list = channels.findViewById(R.id.event_list);
        assertEquals(List.of("Cricket Live", "Stadium Feed"), titles(list));

        // A channel tap starts an ACTION_VIEW intent for the channel's link.
        list.getChildAt(1).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/tv/stadium-feed", view.getDataString());

        // Recreated after the process was killed, the events are gone: it goes back to the list.
        DataHolder.eventResponse = null;
        // Built from the same intent with the reply cleared, the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(Chanal_Activity.class, next).setup().get().isFinishing());
    }

    @Test
    public void pullReloadsTheEventsAndAFailedFetchToasts() throws Exception {
        Event_Chanal events = openEvents("on");
        // Keeping the first reply lets the wait spot a new one by reference, even if its content
        // is the same.
        EventResponse first = DataHolder.eventResponse;
        pull(events.swipeRefresh);
        // The spinner is on right after the pull, before the fetch returns.
        assertTrue(events.swipeRefresh.isRefreshing());
        waitUntil(() -> DataHolder.eventResponse != first && !events.swipeRefresh.isRefreshing());
        assertEquals(2, events.eventList.getChildCount());

        // With the server stopped the fetch fails outright, and the toast and the stopped spinner
        // are the only visible result.
        StandInServer.stop();
        try {
            pull(events.swipeRefresh);
            waitUntil(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(events.swipeRefresh.isRefreshing());

            // A server with no events answers 404: the spinner stops and the toast shows.
            StandInServer.start(Files.createTempDirectory("no-events").toString());
            // The earlier toast would satisfy the wait at once, so it is cleared first.
            ShadowToast.reset();
            pull(events.swipeRefresh);
            waitUntil(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(events.swipeRefresh.isRefreshing());
        } finally {
            // finally restores the default server even when an assert fails, so later tests still
            // get the feed.
            StandInServer.stop();
            StandInServer.start();
        }
    }

    @Test
    public void liveTvOffShowsNoData() throws Exception {
        // There is no wait, because with live TV off no rows are expected to load.
        Event_Chanal events = openEvents("off");
        assertEquals(View.VISIBLE, events.noDataLayout.getVisibility());
        assertEquals(View.GONE, events.dataLayout.getVisibility());
    }

    /** Opens the events screen under the served ad config with the given live TV status. */
    private static Event_Chanal openEvents(String liveTv) throws Exception {
        AdManager.adConfigs.add(config("live_tv_status", liveTv));
        Event_Chanal events = Robolectric.buildActivity(Event_Chanal.class).setup().get();
        if (liveTv.equals("on")) {
            waitUntil(() -> events.eventList.getChildCount() > 0);
        }
        return events;
    }

    /** A finger pulled down the list and released. */
    private static void pull(View view) {
        // All three events share one timestamp. The finger goes down at y 10, moves to y 300 and
        // lifts there: a 290-pixel drag at x 50.
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 50, step[1], 0));
        }
    }

    /** The title line of each row of a list. */
    static List<String> titles(ViewGroup list) {
        // Reads only the child rows already laid out, through the row_title id that RowAdapter's
        // holder uses; MatchScreensTest reuses this helper.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.row_title)).getText().toString());
        }
        return titles;
    }
}
