// Stand-in for a renamed okhttp3.logging.HttpLoggingInterceptor; hands on to it.
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs requests and replies at a level given as an int: 1 NONE, 2 BASIC, 3 HEADERS, 4 BODY.
 */
public class LoggingInterceptor {
    final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    public void setLevel(int level) {
        interceptor.setLevel(HttpLoggingInterceptor.Level.values()[level - 1]);
    }
}
