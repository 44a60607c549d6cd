// Stand-in for a renamed okhttp3.OkHttpClient (+Builder); hands on to it.
package unnamed;

import okhttp3.OkHttpClient;

/**
 * An HTTP client; new HttpClient(builder) is the builder's build().
 */
public class HttpClient {
    /** Collects the interceptors of the client. */
    public static class Builder {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder addInterceptor(LoggingInterceptor interceptor) {
            builder.addInterceptor(interceptor.interceptor);
            return this;
        }
    }

    final OkHttpClient client;

    public HttpClient(Builder builder) {
        this.client = builder.builder.build();
    }
}
