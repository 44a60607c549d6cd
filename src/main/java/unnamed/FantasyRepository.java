/*
 * The static block builds one Retrofit service the first time the class is used, and every caller,
 * ListScreen included, shares it. matchesListener is a static slot that MatchListCallback reads at
 * reply time, so it must be set before a matches reply arrives.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The data feed's matches, teams and records (https://data-feed.example/).
 */
public class FantasyRepository {
    /**
     * The service is assigned in the static initializer, so it is ready before any static or
     * instance access.
     */
    public static FantasyService service;
    /** Receives the matches reply through MatchListCallback. */
    public static MatchListListener matchesListener;
    public Context context;

    static {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://data-feed.example/");
        builder.addConverterFactory(GsonConverterFactory.create());
        service = builder.client(new OkHttpClient.Builder().build()).build().create(FantasyService.class);
    }

    public FantasyRepository(Context context) {
        this.context = context;
    }

    public void loadTeams(String matchId, TeamListListener listener) {
        // The listener itself is the Retrofit callback, so its onResponse or onFailure receives
        // the teams reply.
        service.getTeams(matchId).enqueue(listener);
    }
}
