// Stand-in for a renamed retrofit2.Callback.
package unnamed;

/**
 * Receives the reply or the failure of an ApiCall, on the main looper.
 */
public interface ApiCallback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
