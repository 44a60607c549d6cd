// Stand-in for Retrofit's concrete Call class: wraps a retrofit2.Call and hands on to it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the Retrofit call and hands its reply to the callback on the main looper, as on a phone.
 */
public class PendingCallImpl<T> implements PendingCall<T> {
    private final Call<T> call;

    PendingCallImpl(Call<T> call) {
        this.call = call;
    }

    @Override
    public void enqueue(ApiCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                main.post(() -> callback.onResponse(PendingCallImpl.this, new ApiResponse<>(response.code(), response.body())));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                main.post(() -> callback.onFailure(PendingCallImpl.this, t));
            }
        });
    }

    @Override
    public void cancel() {
        call.cancel();
    }
}
