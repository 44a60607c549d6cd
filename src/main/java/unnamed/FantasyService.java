/*
 * Endpoints are relative to the base URL set in FantasyRepository; getMatches posts a MatchRequest
 * as the JSON body, while getTeams puts the match id into the URL path.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The data feed's matches, teams and records (base https://data-feed.example/).
 */
public interface FantasyService {
    @POST("matches")
    Call<MatchResponse> getMatches(@Body MatchRequest request);

    @GET("teams/{matchId}")
    Call<TeamResponse> getTeams(@Path("matchId") String matchId);

    @GET("records")
    Call<RecordResponse> getRecords();
}
