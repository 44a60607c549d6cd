package com.ixrotix.ipl2023.cricketprediction.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;
import com.ixrotix.ipl2023.cricketprediction.R;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Event_Chanal;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Fantasy_Activity;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.MultipleMatchFragment;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.ResultsFragment;
import com.ixrotix.ipl2023.cricketprediction.liveline.fragments.UpcomingMatchFragment;
import com.ixrotix.ipl2023.cricketprediction.sqadew.Activity.Record_cornerActivity;

import unnamed.ActivityHelper;
import unnamed.CaptureAppWarning;
import unnamed.ContinueClickListener;
import unnamed.DismissDialogListener;
import unnamed.ExitClickListener;
import unnamed.ThemeApplier;

/**
 * Home screen. Every menu entry first shows an interstitial and opens its screen only from the ad
 * callback's onComplete.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Created during construction on the main thread, so adRefreshTask runs on the main looper.
     */
    public final Handler handler = new Handler();

    public Dialog exitDialog;
    /**
     * Initializes the activity and sets up the ads and click listeners for the views.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in [.onSaveInstanceState]. <b><i>Note: Otherwise it is null.</i></b>
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set the theme and call the super class onCreate method
        ThemeApplier.apply(this);
        // The theme is applied before this call so the window and layout below are built with it.
        super.onCreate(savedInstanceState);

        // Set the status bar color.
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_start);
        // FLAG_SECURE keeps this screen out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        ActivityHelper.update(this);
        AdManager.getInstance(this).showNative(findViewById(R.id.native_ad));
        AdManager.getInstance(this).showBanner(findViewById(R.id.banner_ads));
        // With no ad settings loaded, auto ads are never scheduled and live_watch gets no click
        // listener at all. Only the first settings entry is read.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            // check if automatic ads are enabled in the ad settings
            if (AdManager.adConfigs.get(0).getAutoAdStatus().equals("on")) {
                // set up a task to refresh the ads at a certain interval
                adRefreshTask.run();
            }
            // The auto-ad switch needs exactly "on", while this live-match switch accepts any
            // case.
            if (AdManager.adConfigs.get(0).getLiveMatchStatus().equalsIgnoreCase("on"))
            // add live match
            {
                findViewById(R.id.live_watch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // show the interstitialAds ads
                        AdManager.getInstance(StartActivity.this).showInterstitialAd(new AdManager.AdCallback() {
                            @Override

                            public void onComplete() {
                                Intent i;
                                i = new Intent(StartActivity.this, Event_Chanal.class);
                                startActivity(i);
                            }
                        });

                    }
                });
            } else {
                // With live matches off, a tap shows the no_match dialog instead of opening a
                // screen.
                findViewById(R.id.live_watch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(StartActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.no_match);
                        dialog.setCancelable(false);
                        View exit = dialog.findViewById(R.id.iv_close);
                        exit.setOnClickListener(new DismissDialogListener(dialog));
                        View ok = dialog.findViewById(R.id.tv_submit);
                        ok.setOnClickListener(new DismissDialogListener(dialog));

                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        dialog.show();
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                });
            }
        }
        // when the "fantasy" view is clicked, show the interstitialAds ads and start the Fantasy_Activity
        findViewById(R.id.fantasy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show the interstitialAds ads
                AdManager.getInstance(StartActivity.this).showInterstitialAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent i = new Intent(StartActivity.this, Fantasy_Activity.class);
                        startActivity(i);
                    }
                });
            }
        });
        // when the "series" view is clicked, show the interstitialAds ads and start the MultipleMatchFragment
        findViewById(R.id.series).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show the interstitialAds ads
                AdManager.getInstance(StartActivity.this).showInterstitialAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // Started through an Intent, so this class has to be declared as an
                        // activity despite its name. The same applies to the two below.
                        Intent i = new Intent(StartActivity.this, MultipleMatchFragment.class);
                        startActivity(i);
                    }
                });
            }
        });
        // when the "upcoming" view is clicked, show the interstitialAds ads and start the UpcomingMatchFragment
        findViewById(R.id.upcoming).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show the interstitialAds ads
                AdManager.getInstance(StartActivity.this).showInterstitialAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent i = new Intent(StartActivity.this, UpcomingMatchFragment.class);
                        startActivity(i);
                    }
                });
            }
        });
        // when the "result" view is clicked, show the interstitialAds ads and start the ResultsFragment
        findViewById(R.id.result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show the interstitialAds ads
                AdManager.getInstance(StartActivity.this).showInterstitialAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent i = new Intent(StartActivity.this, ResultsFragment.class);
                        startActivity(i);
                    }
                });
            }
        });

        // when the "record" view is clicked, show the interstitialAds ads and start the Record_cornerActivity
        findViewById(R.id.record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(StartActivity.this).showInterstitialAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(StartActivity.this, Record_cornerActivity.class);
                        startActivity(intent);

                    }
                });
            }
        });
    }

    /**
     * A Runnable that shows an ad and schedules itself again. Nothing happens while the
     * activity is finishing or when no ad settings are loaded.
     */
    public final Runnable adRefreshTask = new Runnable() {

        // The task re-posts itself only while this check passes. Finishing the activity or
        // emptying the settings ends the loop after one more run of any pending post; onDestroy
        // removes the pending post.
        public void run() {
            // Check that the activity is not finishing and the ad settings are loaded
            if (!isFinishing() && AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
                // Show the ad
                AdManager.getInstance(StartActivity.this).showAutoAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {

                    }
                });
                // Execute the run() method again after the configured delay
                handler.postDelayed(this, AdManager.adConfigs.get(0).getAdInterval());
            }
        }
    };

    @Override
    public void onBackPressed() {
        CaptureAppWarning.check(this);
        // A new exit dialog is built on every back press and replaces the field.
        // super.onBackPressed is never called, so back does not close the activity directly; only
        // the dialog's buttons decide.
        exitDialog = new Dialog(StartActivity.this);

        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.exit_dg);
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            // Unlike the calls in onCreate, the native ad here is requested only when settings are
            // loaded.
            AdManager.getInstance(this).showNative(exitDialog.findViewById(R.id.exit_native));
        }
        ImageView continu = (ImageView) exitDialog.findViewById(R.id.continuee);
        continu.setOnClickListener(new ContinueClickListener(this));

        ImageView exit = (ImageView) exitDialog.findViewById(R.id.exit);
        exit.setOnClickListener(new ExitClickListener(this));

        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        exitDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        exitDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityHelper.update(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityHelper.update(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(adRefreshTask);
    }
}
