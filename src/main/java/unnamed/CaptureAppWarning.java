/*
 * check asks the package manager for each listed package in turn. A found package shows the
 * dialog, and the loop stops there, so at most one dialog appears. A missing package throws
 * NameNotFoundException, which is the normal not-installed case, and the loop moves on to the next
 * package.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import com.ixrotix.ipl2023.cricketprediction.R;

/**
 * A dialog telling that a traffic-capture app is installed; its button closes the app.
 */
public class CaptureAppWarning {
    /**
     * Packages are matched by exact name, with one lookup each.
     */
    private static final String[] CAPTURE_APPS = {"com.minhui.networkcapture", "com.minhui.networkcapture.pro",
            "jp.co.taosoftware.android.packetcapture", "app.greyshirts.sslcapture",
            "com.emanuelef.remote_capture", "eu.faircode.netguard"};
    private final Activity activity;

    public CaptureAppWarning(Activity activity) {
        this.activity = activity;
    }

    /** Shows the warning when one of the capture apps is installed. */
    public static void check(Activity activity) {
        for (String app : CAPTURE_APPS) {
            try {
                activity.getPackageManager().getPackageInfo(app, 0);
                // return stops the loop after the first match, so only one dialog is built.
                new CaptureAppWarning(activity).show();
                return;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
    }

    /** The same as check. */
    public static void show(Activity activity) {
        check(activity);
    }

    public void show() {
        // setCancelable(false) blocks back presses and outside taps, so the button is the only way
        // out; finishAffinity then ends this activity and those below it in the task.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.capture_title)
                .setMessage(R.string.capture_message)
                .setCancelable(false)
                .setPositiveButton(R.string.close, (dialog, which) -> activity.finishAffinity())
                .show();
    }
}
