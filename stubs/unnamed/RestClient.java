// Stand-in for a renamed retrofit2.Retrofit (+Builder); hands on to it.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Makes implementations of request interfaces whose methods return ApiCall or PendingCall.
 */
public class RestClient {
    /** Base URL, converters and HTTP client of a RestClient. */
    public static class Builder {
        public final List<JsonConverterFactory> converterFactories = new ArrayList<>();
        private String baseUrl;
        private HttpClient client;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(HttpClient client) {
            this.client = client;
            return this;
        }

        public RestClient build() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl)
                    .addCallAdapterFactory(new PendingCallAdapterFactory());
            for (JsonConverterFactory factory : converterFactories) {
                builder.addConverterFactory(factory.factory);
            }
            if (client != null) {
                builder.client(client.client);
            }
            return new RestClient(builder.build());
        }
    }

    /** Adapts Retrofit's Call to PendingCallImpl for methods returning ApiCall or PendingCall. */
    private static class PendingCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> raw = getRawType(returnType);
            if (raw != ApiCall.class && raw != PendingCall.class) {
                return null;
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return new PendingCallImpl<>(call);
                }
            };
        }
    }

    private final Retrofit retrofit;

    private RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
