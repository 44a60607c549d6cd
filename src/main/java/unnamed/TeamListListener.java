/*
 * Retrofit callback for the teams call. On any response it builds a TeamAdapter from the body's
 * teams, installs it and swaps the spinner for the scroll view. On failure it only hides the
 * spinner, so the scroll view stays hidden.
 */
package unnamed;

import android.view.View;

import com.ixrotix.ipl2023.cricketprediction.liveline.activities.FantasyTeamActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the teams reply in FantasyTeamActivity's list.
 */
public class TeamListListener implements Callback<TeamResponse> {
    private final FantasyTeamActivity activity;

    public TeamListListener(FantasyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TeamResponse> call, Response<TeamResponse> response) {
        // An error status gives no body, so the list becomes null, which RowAdapter shows as zero
        // rows instead of crashing.
        activity.teamAdapter = new TeamAdapter(response.body() == null ? null : response.body().getTeams());
        activity.teamsList.setAdapter(activity.teamAdapter);
        activity.progressBar.setVisibility(View.GONE);
        activity.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<TeamResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
