/*
 * A lazily created singleton holds the "ad_prefs" file of the application context; getCount gives
 * 1 until setCount has stored a value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The interstitial counter, kept in shared preferences so it lasts across runs. It starts at 1.
 */
public class AdPrefs {
    private static AdPrefs instance;
    private final SharedPreferences preferences;

    private AdPrefs(Context context) {
        preferences = context.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }

    public static AdPrefs getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the one passed in, so the static field
            // never holds an activity.
            instance = new AdPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public int getCount() {
        return preferences.getInt("count", 1);
    }

    public void setCount(int count) {
        // apply writes to disk asynchronously, but a getCount right afterwards already sees the
        // new value in memory.
        preferences.edit().putInt("count", count).apply();
    }
}
