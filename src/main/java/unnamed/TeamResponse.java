/*
 * Gson fills the list from the reply's "teams" array; TeamListListener passes it, possibly null,
 * to TeamAdapter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data feed's reply with the teams of one match.
 */
public class TeamResponse {
    @SerializedName("teams")
    private List<Team> teams;

    public List<Team> getTeams() {
        return teams;
    }
}
