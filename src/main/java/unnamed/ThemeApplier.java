/*
 * Sets AppTheme on the given screen; it must run before any views are inflated, or they keep the
 * old theme.
 */
package unnamed;

import android.app.Activity;

import com.ixrotix.ipl2023.cricketprediction.R;

/**
 * Sets the app's theme on a screen before its super.onCreate.
 */
public class ThemeApplier {
    public static void apply(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }
}
