/*
 * Gson fills the list from the reply's "matches" array; getMatches returns null when the reply
 * lacks that key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data feed's matches reply.
 */
public class MatchResponse {
    @SerializedName("matches")
    private List<Match> matches;

    public List<Match> getMatches() {
        return matches;
    }
}
