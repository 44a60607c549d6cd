/*
 * Chains app-open ads: when one closes, the release in the base class runs first, and then the
 * load method for the named network is called.
 */
package com.ixrotix.ipl2023.cricketprediction.Ads;

/**
 * For an app-open ad shown by showAd or showFullScreenAd: releases the caller, then loads the next
 * app-open ad of the configured network.
 */
public class AppOpenCallback extends ReleaseFullScreenCallback {
    private final AdManager manager;
    private final String network;

    public AppOpenCallback(AdManager manager, String network) {
        this.manager = manager;
        this.network = network;
    }

    /**
     * A failure to show also lands here, because the base class routes that failure through this
     * overridden method, so it releases and reloads too.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Network names are compared ignoring case, so "AdMob" also reloads; any other name only
        // releases.
        if (network.equalsIgnoreCase("admob")) {
            manager.loadAdmobAppOpen();
        } else if (network.equalsIgnoreCase("adx")) {
            manager.loadAdxAppOpen();
        } else if (network.equalsIgnoreCase("zenvovel")) {
            manager.loadZenvovelAppOpen();
        }
    }
}
