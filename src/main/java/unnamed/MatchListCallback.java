/*
 * No state is kept: the repository argument is not stored, and each callback reads
 * FantasyRepository.matchesListener at reply time, so a null field at that moment throws
 * NullPointerException.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the matches reply, or its failure, to FantasyRepository.matchesListener.
 */
public class MatchListCallback implements Callback<MatchResponse> {
    public MatchListCallback(FantasyRepository repository) {
    }

    @Override
    public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
        FantasyRepository.matchesListener.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<MatchResponse> call, Throwable t) {
        FantasyRepository.matchesListener.onFailure(call, t);
    }
}
