/*
 * Gson fills the team's name and its players line from the "name" and "players" keys; a missing
 * key leaves null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One team of a match; its players as one line of text.
 */
public class Team {
    @SerializedName("name")
    private String name;
    @SerializedName("players")
    private String players;

    public String getName() {
        return name;
    }

    public String getPlayers() {
        return players;
    }
}
