/*
 * On success the ad gets the manager's full-screen callback and is shown at once; on failure
 * releaseCallback runs right away, with no ad shown.
 */
package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Shows the splash app-open ad (AdMob or Ad Manager) once loaded; a failure goes straight on. */
public class SplashAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private final AdManager manager;

    public SplashAppOpenLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // The callback is set before show, so this ad's dismissal or show failure reaches the
        // manager.
        ad.setFullScreenContentCallback(manager.fullScreenCallback);
        // AdManager.appContext must be an Activity here, or the cast throws ClassCastException.
        ad.show((Activity) AdManager.appContext);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.releaseCallback();
    }
}
