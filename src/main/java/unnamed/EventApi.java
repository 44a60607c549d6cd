/*
 * This is a GET with no parameters; Gson maps the body onto EventResponse.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The data feed's live TV events (base https://data-feed.example/).
 */
public interface EventApi {
    @GET("events")
    Call<EventResponse> fetchEvents();
}
