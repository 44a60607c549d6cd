package unnamed;

import android.view.View;

import com.ixrotix.ipl2023.cricketprediction.liveline.activities.FantasyTeamActivity;

/**
 * Shows the teams reply in FantasyTeamActivity's list.
 */
public class TeamListListener implements ApiCallback<TeamResponse> {
    private final FantasyTeamActivity activity;

    public TeamListListener(FantasyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<TeamResponse> call, ApiResponse<TeamResponse> response) {
        activity.teamAdapter = new TeamAdapter(response.body == null ? null : response.body.getTeams());
        activity.teamsList.setAdapter(activity.teamAdapter);
        activity.progressBar.setVisibility(View.GONE);
        activity.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(ApiCall<TeamResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
