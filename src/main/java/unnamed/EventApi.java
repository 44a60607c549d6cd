package unnamed;

import retrofit2.http.GET;

/**
 * The data feed's live TV events (base https://data-feed.example/).
 */
public interface EventApi {
    @GET("events")
    ApiCall<EventResponse> fetchEvents();
}
