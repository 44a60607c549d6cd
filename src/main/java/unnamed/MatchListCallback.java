package unnamed;

/**
 * Hands the matches reply, or its failure, to FantasyRepository.matchesListener.
 */
public class MatchListCallback implements ApiCallback<MatchResponse> {
    public MatchListCallback(FantasyRepository repository) {
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse<MatchResponse> response) {
        FantasyRepository.matchesListener.onResponse(call, response);
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable t) {
        FantasyRepository.matchesListener.onFailure(call, t);
    }
}
