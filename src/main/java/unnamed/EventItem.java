/*
 * Gson fills the fields from the name, league and channels keys; a missing channels key leaves the
 * list null, so readers must check it before iterating.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One live TV event: its name, league and channels.
 */
public class EventItem {
    @SerializedName("name")
    private String name;
    @SerializedName("league")
    private String league;
    @SerializedName("channels")
    private List<Channel> channels;

    public String getName() {
        return name;
    }

    public String getLeague() {
        return league;
    }

    public List<Channel> getChannels() {
        return channels;
    }
}
