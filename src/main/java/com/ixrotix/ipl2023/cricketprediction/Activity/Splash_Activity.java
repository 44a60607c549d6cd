/*
 * Splash screen that styles the status bar, blocks screenshots and looks up six packages by name
 * before doing anything else. If any of them is installed it shows CaptureAppWarning and stops
 * there. Otherwise it registers CloseReceiver, reports this install once to a server, and then
 * checks the network. With a connection it makes sure the notification permission is granted,
 * asking for it under request code 112, before it calls AdManager.loadConfig(). Without one it
 * shows a dialog. The closeReceiver field links onCreate, which sets it, to onDestroy, which
 * releases it.
 */
package com.ixrotix.ipl2023.cricketprediction.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.R;
import com.loopj.android.http.RequestParams;

import unnamed.ActivityHelper;
import unnamed.AppInstallResponseHandler;
import unnamed.CaptureAppWarning;
import unnamed.DismissDialogListener;

public class Splash_Activity extends AppCompatActivity {
    // Broadcast receiver to receive the close action
    public class CloseReceiver extends BroadcastReceiver {
        /**
         * Any action other than ACTION_CLOSE leaves the activity running; a matching broadcast
         * ends this splash from elsewhere in the app.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Check if the action received is ACTION_CLOSE
            if (intent.getAction().equals("ACTION_CLOSE")) {
                // finish the activity
                finish();
            }
        }
    }

    /** The registered close receiver; unregistered in onDestroy. */
    public CloseReceiver closeReceiver;

    /**
     * NewApi is suppressed because setStatusBarColor, checkSelfPermission and POST_NOTIFICATIONS
     * need newer API levels than lint assumes here.
     */
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // A white bar only works with the light-status-bar flag set just above, which draws dark
        // icons so they stay visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_spl);
        ActivityHelper.update(this);
        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Look for installed traffic capture apps
        PackageManager pm = getPackageManager();
        // Each flag starts false and is set by its own lookup only; a NameNotFoundException from a
        // missing package leaves it false, so each lookup is independent of the others.
        boolean app_installed = false, proapp_installed = false, packetcapture_installed = false, sslcapture_installed = false, remotecapture_installed = false, netguard_installed = false;
        try {
            app_installed = pm.getPackageInfo("com.minhui.networkcapture", PackageManager.GET_ACTIVITIES) != null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        PackageManager pm1 = getPackageManager();
        try {
            proapp_installed = pm1.getPackageInfo("com.minhui.networkcapture.pro", PackageManager.GET_ACTIVITIES) != null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        PackageManager pm2 = getPackageManager();
        try {
            packetcapture_installed = pm2.getPackageInfo("jp.co.taosoftware.android.packetcapture", PackageManager.GET_ACTIVITIES) != null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        PackageManager pm3 = getPackageManager();
        try {
            sslcapture_installed = pm3.getPackageInfo("app.greyshirts.sslcapture", PackageManager.GET_ACTIVITIES) != null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        PackageManager pm4 = getPackageManager();
        try {
            remotecapture_installed = pm4.getPackageInfo("com.emanuelef.remote_capture", PackageManager.GET_ACTIVITIES) != null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        PackageManager pm5 = getPackageManager();
        try {
            netguard_installed = pm5.getPackageInfo("eu.faircode.netguard", PackageManager.GET_ACTIVITIES) != null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Every branch does the same thing: the first installed package found shows the warning.
        // No receiver is registered, closeReceiver stays null, and neither the network check nor
        // the config load runs.
        if (app_installed) {
            new CaptureAppWarning(this).show();
        } else if (proapp_installed) {
            new CaptureAppWarning(this).show();
        } else if (packetcapture_installed) {
            new CaptureAppWarning(this).show();
        } else if (sslcapture_installed) {
            new CaptureAppWarning(this).show();
        } else if (remotecapture_installed) {
            new CaptureAppWarning(this).show();
        } else if (netguard_installed) {
            new CaptureAppWarning(this).show();
        } else {
            // Any failure while registering or reporting is only printed, so the connectivity
            // check below still runs.
            try {
                IntentFilter filter = new IntentFilter("ACTION_CLOSE");
                CloseReceiver receiver = new CloseReceiver();
                registerReceiver(receiver, filter);
                // Kept so onDestroy can unregister it; on the warning path it is never set.
                closeReceiver = receiver;

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

                // Check if the setting has been added before
                if (!preferences.getBoolean("install_pref_vd", false)) {

                    // The flag is checked first, so this block runs only on the first launch, or
                    // again after the app's preferences are cleared.
                    AdManager adManager = AdManager.getInstance(this);

                    // Create a new instance of RequestParams and add the package name as a parameter
                    RequestParams params = new RequestParams();
                    params.put("package_name", AdManager.appContext.getPackageName());

                    // Make the POST request to report the app installation
                    adManager.httpClient.post("https://appserver.example/app_panel/api/app/appInstall",
                            params, new AppInstallResponseHandler(adManager));

                    // Save the setting in preferences
                    SharedPreferences.Editor editor = preferences.edit();
                    // The flag is stored right after the request is queued and does not wait for
                    // the response, so a failed report is not sent again on a later launch.
                    editor.putBoolean("install_pref_vd", true);
                    editor.apply();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            ConnectivityManager connectivity = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
            // No active network gives null, which counts as disconnected the same as a network
            // that exists but is not connected.
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
            if (isConnected) {
                try {
                    if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        AdManager.getInstance(this).loadConfig();
                    } else {
                        // Request code 112 must match the check in onRequestPermissionsResult,
                        // which loads the config or finishes.
                        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 112);

                    }
                } catch (Exception e) {
                    // Any failure here is rethrown unchecked, so it ends the activity with a crash
                    // instead of being ignored.
                    throw new RuntimeException(e);
                }
            } else {
                // The dialog cannot be cancelled by back or by an outside touch. The only way to
                // close it is the listener on the R.id.network view. Nothing loads the config on
                // this path.
                final Dialog dialog = new Dialog(this, R.style.FullWidth_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.network_check);
                TextView ok = dialog.findViewById(R.id.network);
                ok.setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityHelper.update(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, is treated as a denial
        // and closes the splash.
        if (requestCode == 112) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AdManager.getInstance(this).loadConfig();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityHelper.update(this);

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (closeReceiver != null) {
            // The null check skips the warning path, where nothing was registered; unregistering a
            // receiver that was never registered throws IllegalArgumentException.
            unregisterReceiver(closeReceiver);
        }
    }

}
