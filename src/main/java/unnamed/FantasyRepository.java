package unnamed;

import android.content.Context;

/**
 * The data feed's matches, teams and records (https://data-feed.example/).
 */
public class FantasyRepository {
    public static FantasyService service;
    /** Receives the matches reply through MatchListCallback. */
    public static MatchListListener matchesListener;
    public Context context;

    static {
        RestClient.Builder builder = new RestClient.Builder().baseUrl("https://data-feed.example/");
        builder.converterFactories.add(JsonConverterFactory.create());
        service = builder.client(new HttpClient(new HttpClient.Builder())).build().create(FantasyService.class);
    }

    public FantasyRepository(Context context) {
        this.context = context;
    }

    public void loadTeams(String matchId, TeamListListener listener) {
        service.getTeams(matchId).enqueue(listener);
    }
}
