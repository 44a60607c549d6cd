/*
 * Gson fills every field from the snake_case key in its SerializedName; a missing key leaves that
 * field null, and every value, the date included, stays a plain unparsed string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One match. The status is "upcoming", "live" or "completed"; only completed matches have a result.
 */
public class Match {
    @SerializedName("id")
    private String id;
    @SerializedName("team_a")
    private String teamA;
    @SerializedName("team_b")
    private String teamB;
    @SerializedName("series")
    private String series;
    /**
     * MatchAdapter compares this with exact equals, so case matters: "Live" does not match "live".
     */
    @SerializedName("status")
    private String status;
    /**
     * MatchAdapter shows the result when it is non-null and the date otherwise.
     */
    @SerializedName("result")
    private String result;
    @SerializedName("date")
    private String date;

    public String getId() {
        return id;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getSeries() {
        return series;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getDate() {
        return date;
    }
}
