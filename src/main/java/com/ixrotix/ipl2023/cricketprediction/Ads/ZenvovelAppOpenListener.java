/*
 * A loaded ad is shown at once on AdManager.appContext, and releaseCallback runs when the ad ends,
 * either by failing or by being dismissed; being shown or clicked does nothing.
 */
package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.app.Activity;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.appopen.AppOpenAd;

/** Shows the splash Zenvovel app-open ad once loaded; dismissal or a failure goes on. */
public class ZenvovelAppOpenListener implements AppOpenAd.Listener {

    /**
     * The manager is accepted but not stored; every step uses AdManager's static members.
     */
    public ZenvovelAppOpenListener(AdManager manager) {
    }

    @Override
    public void onAppOpenLoaded(AppOpenAd ad) {
        // The cast requires appContext to be an Activity at load time.
        ad.showAd((Activity) AdManager.appContext);
    }

    @Override
    public void onAppOpenFailed(AppOpenAd ad, AdError adError) {
        AdManager.releaseCallback();
    }

    @Override
    public void onAppOpenShown(AppOpenAd ad) {
    }

    @Override
    public void onAppOpenDismissed(AppOpenAd ad) {
        AdManager.releaseCallback();
    }

    @Override
    public void onAppOpenClicked(AppOpenAd ad) {
    }
}
