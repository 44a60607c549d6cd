/*
 * Forwards a click to the activity's onBack, passing the clicked view. The tests expect the teams
 * screen to finish after its img_back is tapped.
 */
package unnamed;

import android.view.View;

import com.ixrotix.ipl2023.cricketprediction.liveline.activities.FantasyTeamActivity;

/**
 * The teams screen's back button.
 */
public class TeamBackClickListener implements View.OnClickListener {
    private final FantasyTeamActivity activity;

    public TeamBackClickListener(FantasyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBack(view);
    }
}
