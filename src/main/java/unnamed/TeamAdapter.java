/*
 * Binds each Team into row_team through RowAdapter's holder: the name goes to the title line and
 * the players text to the detail line.
 */
package unnamed;

import com.ixrotix.ipl2023.cricketprediction.R;

import java.util.List;

/**
 * Team rows: the team's name and its players.
 */
public class TeamAdapter extends RowAdapter<Team> {
    public TeamAdapter(List<Team> teams) {
        super(teams, R.layout.row_team);
    }

    @Override
    protected void bind(Holder holder, Team team, int position) {
        holder.title.setText(team.getName());
        holder.detail.setText(team.getPlayers());
    }
}
