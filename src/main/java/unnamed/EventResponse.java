/*
 * The list is null when the reply lacks the events key, and otherwise keeps the order of the JSON
 * array.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data feed's events reply.
 */
public class EventResponse {
    @SerializedName("events")
    private List<EventItem> events;

    public List<EventItem> getEvents() {
        return events;
    }
}
