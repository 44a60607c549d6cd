// Stand-in for a renamed retrofit2.converter.gson.GsonConverterFactory; hands on to it.
package unnamed;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion of request and reply bodies.
 */
public class JsonConverterFactory {
    final Converter.Factory factory = GsonConverterFactory.create();

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }
}
