/*
 * One matches reply is split three ways: each status gets a fresh MatchAdapter on its
 * Fantasy_Activity list, and the section around a list is hidden when its filter keeps nothing.
 * The same object is the click listener for every row and reads the Match back from the row's tag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.ipl2023.cricketprediction.R;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.FantasyTeamActivity;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Fantasy_Activity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills Fantasy_Activity's upcoming, live and completed lists, hiding the empty ones; a tapped
 * match opens its teams.
 */
public class MatchListListener implements Callback<MatchResponse>, View.OnClickListener {
    private final Fantasy_Activity activity;

    public MatchListListener(Fantasy_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
        // A missing body becomes null, which MatchAdapter turns into empty lists, so all three
        // sections are hidden while the scroll view still appears.
        List<Match> matches = response.body() == null ? null : response.body().getMatches();
        fill(R.id.ll_upcoming, activity.upcomingList, matches, "upcoming");
        fill(R.id.ll_live, activity.liveList, matches, "live");
        fill(R.id.ll_completed, activity.completedList, matches, "completed");
        // The progress bar is hidden and the scroll view shown only after all three lists have
        // been set.
        activity.progressBar.setVisibility(View.GONE);
        activity.scrollView.setVisibility(View.VISIBLE);
    }

    private void fill(int section, RecyclerView list, List<Match> matches, String status) {
        MatchAdapter adapter = new MatchAdapter(matches, status, this);
        list.setAdapter(adapter);
        // Visibility is set both ways, so a section hidden by an earlier empty reply reappears
        // when a later reply has matches. For example, with two live matches and no completed
        // ones, ll_live is visible and ll_completed is gone.
        activity.findViewById(section).setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(Call<MatchResponse> call, Throwable t) {
        // On failure the scroll view stays hidden, so the screen is left blank apart from the
        // removed spinner.
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View row) {
        // The tag is the Match set in MatchAdapter.bind; its id and status go to
        // FantasyTeamActivity under the keys "matchID" and "matchStatus".
        Match match = (Match) row.getTag();
        activity.startActivity(new Intent(activity, FantasyTeamActivity.class)
                .putExtra("matchID", match.getId()).putExtra("matchStatus", match.getStatus()));
    }
}
