/*
 * Each getClient call builds a new Retrofit with a fresh default OkHttp client and Gson
 * conversion; nothing is cached, so repeated calls create separate clients.
 */
package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The REST client of the app server's API.
 */
public class ApiClient {
    public static Retrofit getClient() {
        // The base URL ends in a slash, which Retrofit requires to resolve relative endpoint paths
        // such as adSettings.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://appserver.example/app_panel/api/app/");
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.client(new OkHttpClient.Builder().build()).build();
    }
}
