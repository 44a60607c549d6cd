// Stand-in for a renamed retrofit2.Call: the app's request handle. PendingCallImpl hands on to Retrofit.
package unnamed;

/**
 * One request: enqueue sends it, the reply reaches the callback on the main looper.
 */
public interface ApiCall<T> {
    void enqueue(ApiCallback<T> callback);

    void cancel();
}
