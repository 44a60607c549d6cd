package unnamed;

/**
 * The REST client of the app server's API.
 */
public class ApiClient {
    public static RestClient getClient() {
        RestClient.Builder builder = new RestClient.Builder().baseUrl("https://appserver.example/app_panel/api/app/");
        builder.converterFactories.add(JsonConverterFactory.create());
        return builder.client(new HttpClient(new HttpClient.Builder())).build();
    }
}
