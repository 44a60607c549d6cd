/*
 * Opens each screen fed by the match data and checks its rows by title, using LiveTvTest.titles.
 * Each screen is built with Robolectric and awaited until its progress bar is gone, since the
 * replies arrive asynchronously. The fantasy test also taps a live match through to
 * FantasyTeamActivity, checks the extras passed and the team rows, and taps back. Another test
 * cuts the network to see the offline toast.
 */
package com.ixrotix.ipl2023.cricketprediction;

import static com.ixrotix.ipl2023.cricketprediction.LiveTvTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.ixrotix.ipl2023.cricketprediction.liveline.activities.FantasyTeamActivity;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Fantasy_Activity;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.ListScreen;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.MultipleMatchFragment;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.ResultsFragment;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.UpcomingMatchFragment;
import com.ixrotix.ipl2023.cricketprediction.sqadew.Activity.Record_cornerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

/** The match feed's screens: fantasy matches and teams, series, upcoming, results and records. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreensTest extends AppTest {
    /**
     * Row titles of the three matches, one per status list on the fantasy screen; the series
     * screen shows all three in this order.
     */
    private static final String UPCOMING = "Northern Lions vs Coastal Kings";
    private static final String LIVE = "Hill Rangers vs River Hawks";
    private static final String COMPLETED = "Coastal Kings vs Hill Rangers";

    @Test
    public void fantasyListsMatchesByStatusAndATapShowsThatMatchsTeams() throws Exception {
        Fantasy_Activity fantasy = Robolectric.buildActivity(Fantasy_Activity.class).setup().get();
        // The bar is hidden once the reply is handled, so the lists are filled after this wait.
        waitUntil(() -> fantasy.progressBar.getVisibility() == View.GONE);
        assertEquals(List.of(UPCOMING), titles(fantasy.upcomingList));
        assertEquals(List.of(LIVE), titles(fantasy.liveList));
        assertEquals(List.of(COMPLETED), titles(fantasy.completedList));

        fantasy.liveList.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FantasyTeamActivity.class.getName(), next.getComponent().getClassName());
        // The extras carry the tapped match's id and status.
        assertEquals("m2", next.getStringExtra("matchID"));
        assertEquals("live", next.getStringExtra("matchStatus"));
        FantasyTeamActivity teams = Robolectric.buildActivity(FantasyTeamActivity.class, next).setup().get();
        // The teams list is filled from the teams call's reply, so waiting on rows avoids reading
        // it early.
        waitUntil(() -> teams.teamsList.getChildCount() > 0);
        // Each team row shows the team's name as its title, as TeamAdapter binds it.
        assertEquals(List.of("Hill Rangers", "River Hawks"), titles(teams.teamsList));
        teams.findViewById(R.id.img_back).performClick();
        assertTrue(teams.isFinishing());
    }

    @Test
    public void fantasyOfflineAsksForInternet() {
        // A null active network makes the screen see no connection, so it toasts during setup and
        // no wait is needed.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Fantasy_Activity.class).setup();
        assertEquals("Please turn on internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listScreensShowTheirRows() throws Exception {
        // The series screen lists all three matches, upcoming and results keep one each, and
        // records list their titles in feed order.
        assertEquals(List.of(UPCOMING, LIVE, COMPLETED), rows(MultipleMatchFragment.class));
        assertEquals(List.of(UPCOMING), rows(UpcomingMatchFragment.class));
        assertEquals(List.of(COMPLETED), rows(ResultsFragment.class));
        assertEquals(List.of("Highest team total", "Most runs", "Most wickets"), rows(Record_cornerActivity.class));
    }

    /** The row titles a list screen shows once its reply has come. */
    private static List<String> rows(Class<? extends ListScreen> screen) throws Exception {
        ListScreen list = Robolectric.buildActivity(screen).setup().get();
        waitUntil(() -> list.progressBar.getVisibility() == View.GONE);
        return titles(list.list);
    }
}
