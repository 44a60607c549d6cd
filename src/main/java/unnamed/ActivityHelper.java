/*
 * update only calls AdManager.getInstance with the activity and discards the result, so any effect
 * lies inside getInstance; check does exactly the same as update.
 */
package unnamed;

import android.app.Activity;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;

/**
 * Makes the screen in front AdManager's current context, so ads show over it.
 */
public class ActivityHelper {
    public static void update(Activity activity) {
        AdManager.getInstance(activity);
    }

    public static void check(Activity activity) {
        update(activity);
    }
}
