/*
 * Handles the result of a Google interstitial load by showing the ad at once, or, if it fails, by
 * trying other networks in turn, each only after the one before it fails. Every fallback id comes
 * from the first entry of AdManager.adConfigs, and every ad is shown over AdManager.appContext,
 * which is cast to Activity. AdManager.callback is the shared static state for whoever is waiting
 * on the ad. The Facebook and last-fallback listeners call its onDismissed at most once and then
 * clear it, so later events find it null and do nothing.
 */
package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FallbackInterstitialCallback extends InterstitialAdLoadCallback {

    public FallbackInterstitialCallback(AdManager adManager) {
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // The cast throws ClassCastException unless AdManager.appContext holds an Activity, so
        // whoever sets it must store the current screen rather than the application context.
        interstitialAd.show((Activity) AdManager.appContext);
        interstitialAd.setFullScreenContentCallback(new ReleaseFullScreenCallback());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // get(0) throws IndexOutOfBoundsException when adConfigs is empty. Only this first entry
        // is read for every id in the chain.
        String id = AdManager.adConfigs.get(0).getAdManagerInterstitialId();
        // A default request with no targeting or extras. It is built once and used only for the Ad
        // Manager attempt.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // Ad Manager first, then Facebook, then Zenvovel as the last fallback
        AdManagerInterstitialAd.load(AdManager.appContext, id, adRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                super.onAdLoaded(ad);
                // Shown as soon as it loads, with the same cast requirement on
                // AdManager.appContext as the first ad.
                ad.show((Activity) AdManager.appContext);
                ad.setFullScreenContentCallback(new ReleaseFullScreenCallback());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // An Ad Manager failure does not release AdManager.callback; only the Facebook and
                // Zenvovel listeners below do.
                InterstitialAd interstitialAdFacebook = new InterstitialAd(AdManager.appContext, AdManager.adConfigs.get(0).getFacebookInterstitialId());
                // The listener is built before loading so that it can be attached through the load
                // config when the load starts below.
                InterstitialAdListener listener = new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Reached on any Facebook error, whether the load or the show failed. The
                        // last fallback takes its id from the same first config entry.
                        com.zenvovel.ads.interstitial.InterstitialAd interstitialAdZenvovel = new com.zenvovel.ads.interstitial.InterstitialAd(AdManager.appContext, AdManager.adConfigs.get(0).getZenvovelInterstitialId());
                        interstitialAdZenvovel.loadAd();
                        interstitialAdZenvovel.setListener(new com.zenvovel.ads.interstitial.InterstitialAd.Listener() {
                            @Override
                            public void onInterstitialLoaded(com.zenvovel.ads.interstitial.InterstitialAd ad) {
                                // Shown on load, so an ad appears as soon as any network in the
                                // chain delivers one.
                                interstitialAdZenvovel.showAd();
                            }

                            @Override
                            public void onInterstitialFailed(com.zenvovel.ads.interstitial.InterstitialAd ad, com.zenvovel.ads.AdError error) {
                                // A final failure still releases the waiting caller, so the flow
                                // that asked for an ad goes on without one.
                                if (AdManager.callback != null) {
                                    AdManager.callback.onDismissed();
                                    AdManager.callback = null;
                                }
                            }

                            @Override
                            public void onInterstitialShown(com.zenvovel.ads.interstitial.InterstitialAd ad) {
                            }

                            @Override
                            public void onInterstitialClicked(com.zenvovel.ads.interstitial.InterstitialAd ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(com.zenvovel.ads.interstitial.InterstitialAd ad) {
                                // Closing the last-fallback ad releases the caller the same way a
                                // failure does.
                                if (AdManager.callback != null) {
                                    AdManager.callback.onDismissed();
                                    AdManager.callback = null;
                                }
                            }
                        });
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Same once-only release as in the Zenvovel listener.
                        if (AdManager.callback != null) {
                            AdManager.callback.onDismissed();
                            AdManager.callback = null;
                        }
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Shown immediately on load, like the other networks in the chain.
                        interstitialAdFacebook.show();
                    }
                };
                // Loading starts only here. The listener above receives every Facebook result
                // through this config.
                interstitialAdFacebook.loadAd(interstitialAdFacebook.buildLoadAdConfig().withAdListener(listener).build());
            }
        });
    }
}
