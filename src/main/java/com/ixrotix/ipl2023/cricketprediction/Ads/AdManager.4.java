package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdConfig;

// Holds the shared static ad state and the chains that load interstitial ads from Google,
// Ad Manager, Facebook and Zenvovel in turn.
public class AdManager {

    public static AdManager instance;
    /**
     * Must be set before any load method runs, because every SDK load call and ad constructor
     * receives it.
     */
    public static Context appContext;
    public AsyncHttpClient httpClient = new AsyncHttpClient();
    public int retryCount = 0;
    public static boolean zenvovelAppOpenLoaded;
    public FullScreenContentCallback fullScreenCallback;
    public static boolean googleBannerLoaded;
    public static boolean adManagerViewFlag;
    public static ArrayList<com.facebook.ads.AdView> facebookAdViews = new ArrayList<com.facebook.ads.AdView>();
    public static ArrayList<com.facebook.ads.NativeAd> facebookNativeAds = new ArrayList<com.facebook.ads.NativeAd>();

    /**
     * Every load method reads only the element at index 0, so its order decides which ad unit IDs
     * are used.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    /**
     * Holds the last Google interstitial that loaded. The ready flag below is what the chains
     * check before requesting another.
     */
    public static InterstitialAd admobInterstitial;
    public static boolean admobInterstitialReady;

    /**
     * Holds the last Ad Manager interstitial that loaded. adManagerAdLoaded is checked before any
     * new Ad Manager request.
     */
    public static AdManagerInterstitialAd adManagerInterstitialAd;
    public static boolean adManagerAdLoaded;

    /**
     * Holds the last Facebook interstitial that loaded. appOpenFlagB is set to true alongside it
     * and checked before any new Facebook request.
     */
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public static boolean appOpenFlagB;

    /**
     * Set to true once a Zenvovel interstitial has loaded, and every Zenvovel step returns early
     * while it is true. Unlike the other ready flags it belongs to the instance, not the class, so
     * separate AdManager objects track Zenvovel separately.
     */
    public boolean interstitialFailed;
    public com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpenAd;
    public com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial;


    public SharedPreferences preferences;

    /**
     * Notified once when a shown Facebook or Zenvovel interstitial is dismissed.
     */
    public interface DismissCallback {
        void onDismissed();
    }

    /**
     * Static, so one pending dismissal listener is shared by all networks and all AdManager
     * instances; setting it again replaces the earlier one.
     */
    public static DismissCallback callback;

    // Tries Google, then Ad Manager, then Facebook, then Zenvovel.
    public void loadGoogleFirst() {

        // Only the first AdConfig is read. With a null or empty list nothing loads and no fallback
        // runs.
        if (adConfigs != null && adConfigs.size() > 0) {

            // Returning here also skips every later network, because the fallbacks are started
            // only from this request's failure callback.
            if (admobInterstitialReady) return;
            // load google interstitial
            String googleInterstitialID = adConfigs.get(0).getGoogleInterstitialId();
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(appContext, googleInterstitialID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admobInterstitial = interstitialAd;
                    admobInterstitialReady = true;
                    // Inside this anonymous load callback, this is the InterstitialAdLoadCallback
                    // instance, not the AdManager, so that object is what the full-screen callback
                    // receives.
                    interstitialAd.setFullScreenContentCallback(new GoogleFirstFullScreenCallback(this));
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Ad Manager is tried only after Google fails. If an Ad Manager ad is already
                    // held, the chain ends here and Facebook and Zenvovel are not tried.
                    if (adManagerAdLoaded) return;
                    // load adManager interstitial
                    String adMangerId = adConfigs.get(0).getAdManagerInterstitialId();
                    AdManagerAdRequest managerAdRequest = new AdManagerAdRequest.Builder().build();

                    AdManagerInterstitialAd.load(appContext, adMangerId, managerAdRequest, new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // appOpenFlagB is set to true when a Facebook interstitial loads.
                            // While it is true the chain ends here, before Zenvovel.
                            if (appOpenFlagB) return;
                            // A new Facebook ad object is made per attempt, and it is published
                            // only from onAdLoaded, so a failed attempt never replaces a held ad.
                            com.facebook.ads.InterstitialAd adFacebookInterstitial = new com.facebook.ads.InterstitialAd(appContext, adConfigs.get(0).getFacebookInterstitialId());
                            InterstitialAdListener adListener = new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // The callback is one-shot. It runs on the first dismissal and
                                    // is then cleared, so a later dismissal from any network does
                                    // not call it again. A caller must set it before each show to
                                    // be notified.
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    int errorCode = adError.getErrorCode();
                                    // Zenvovel is the last step of this chain, so its failure is
                                    // not passed on to another network.
                                    if (interstitialFailed) return;
                                    com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial = new com.zenvovel.ads.interstitial.InterstitialAd(appContext, adConfigs.get(0).getZenvovelInterstitialId());

                                    // The request starts before the listener is attached, and the
                                    // listener captures the local variable so the field is only
                                    // set after a successful load.
                                    zenvovelInterstitial.loadAd();
                                    zenvovelInterstitial.setListener(new com.zenvovel.ads.interstitial.InterstitialAd.Listener() {
                                        @Override
                                        public void onInterstitialLoaded(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                            // AdManager.this is needed because the local variable
                                            // of the same name shadows the field. The field is
                                            // only replaced after a successful load, so it keeps
                                            // any earlier ad while a new one is loading.
                                            AdManager.this.zenvovelInterstitial = zenvovelInterstitial;
                                            interstitialFailed = true;

                                        }

                                        @Override
                                        public void onInterstitialFailed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd, com.zenvovel.ads.AdError adError) {
                                            Objects.toString(adError);
                                        }

                                        @Override
                                        public void onInterstitialClicked(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                        }

                                        @Override
                                        public void onInterstitialShown(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                        }

                                        @Override
                                        public void onInterstitialDismissed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                            if (callback != null) {
                                                callback.onDismissed();
                                                callback = null;
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // The Facebook ad reaches the static field only after it has
                                    // loaded, so facebookInterstitialAd keeps any earlier ad until
                                    // then.
                                    facebookInterstitialAd = adFacebookInterstitial;
                                    appOpenFlagB = true;
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }

                            };

                            // load the ad
                            adFacebookInterstitial.loadAd(adFacebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
                        }

                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAd) {
                            // The superclass call is kept before storing the ad, so any base
                            // handling runs first.
                            super.onAdLoaded(adManagerInterstitialAd);
                            // The class name is needed because the parameter has the same name as
                            // the static field.
                            AdManager.adManagerInterstitialAd = adManagerInterstitialAd;
                            adManagerAdLoaded = true;
                            // Here this is the AdManagerInterstitialAdLoadCallback instance, not
                            // the AdManager, so that object is what the full-screen callback
                            // receives.
                            adManagerInterstitialAd.setFullScreenContentCallback(new AdManagerFirstFullScreenCallback(this));
                        }
                    });

                }
            });
        }
    }

    // Tries Ad Manager, then Google, then Zenvovel, then Facebook.
    public void loadAdManagerFirst() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // If an Ad Manager ad is already held, nothing is requested and none of the fallbacks
            // below run.
            if (adManagerAdLoaded) return;
            // load adManager interstitial
            String adMangerId = adConfigs.get(0).getAdManagerInterstitialId();
            AdManagerAdRequest managerAdRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAd.load(appContext, adMangerId, managerAdRequest, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Google is the second step here. A held Google ad ends the chain before
                    // Zenvovel and Facebook.
                    if (admobInterstitialReady) return;
                    // load google interstitial
                    String googleInterstitialID = adConfigs.get(0).getGoogleInterstitialId();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(appContext, googleInterstitialID, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admobInterstitial = interstitialAd;
                            admobInterstitialReady = true;
                            // Here this is the InterstitialAdLoadCallback of the Google step, not
                            // the AdManager. Each chain attaches its own numbered callback class,
                            // so keep the pairing when reordering steps.
                            interstitialAd.setFullScreenContentCallback(new GoogleSecondFullScreenCallback(this));

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A loaded Zenvovel ad ends the chain here, so Facebook is not
                            // requested.
                            if (interstitialFailed) return;
                            String zenvovelInterstitialID = adConfigs.get(0).getZenvovelInterstitialId();

                            com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial = new com.zenvovel.ads.interstitial.InterstitialAd(appContext, zenvovelInterstitialID);
                            // The request starts before the listener is attached, and the field is
                            // assigned from the captured local only in onInterstitialLoaded.
                            zenvovelInterstitial.loadAd();
                            zenvovelInterstitial.setListener(new com.zenvovel.ads.interstitial.InterstitialAd.Listener() {
                                @Override
                                public void onInterstitialLoaded(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                    AdManager.this.zenvovelInterstitial = zenvovelInterstitial;
                                    interstitialFailed = true;

                                }

                                @Override
                                public void onInterstitialFailed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd, com.zenvovel.ads.AdError adError) {
                                    Objects.toString(adError);
                                    // Facebook is only tried after Zenvovel fails, and it is
                                    // skipped while a loaded Facebook ad is held.
                                    if (appOpenFlagB) return;
                                    com.facebook.ads.InterstitialAd adFacebookInterstitial = new com.facebook.ads.InterstitialAd(appContext, adConfigs.get(0).getFacebookInterstitialId());
                                    InterstitialAdListener adListener = new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {
                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            if (callback != null) {
                                                callback.onDismissed();
                                                callback = null;
                                            }
                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            // Facebook is the last step of this chain, so an error
                                            // here ends loading with no interstitial from this
                                            // call.
                                            int errorCode = adError.getErrorCode();

                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            facebookInterstitialAd = adFacebookInterstitial;
                                            appOpenFlagB = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {
                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {
                                        }

                                    };

                                    // load the ad
                                    adFacebookInterstitial.loadAd(adFacebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
                                }

                                @Override
                                public void onInterstitialClicked(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                }

                                @Override
                                public void onInterstitialShown(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                }

                                @Override
                                public void onInterstitialDismissed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }
                                }
                            });


                        }
                    });
                }

                @Override
                public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAd) {
                    super.onAdLoaded(adManagerInterstitialAd);
                    AdManager.adManagerInterstitialAd = adManagerInterstitialAd;
                    adManagerAdLoaded = true;
                    // Here this is the AdManagerInterstitialAdLoadCallback instance, not the
                    // AdManager.
                    adManagerInterstitialAd.setFullScreenContentCallback(new AdManagerSecondFullScreenCallback(this));
                }
            });
        }
    }

    // Tries Facebook, then Google, then Ad Manager, then Zenvovel.
    public void loadFacebookFirst() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // While a loaded Facebook ad is held, nothing is requested and the later networks are
            // not tried.
            if (appOpenFlagB) return;
            // A new Facebook ad object is made per attempt, and it is only stored in the static
            // field once it has loaded.
            com.facebook.ads.InterstitialAd adFacebookInterstitial = new com.facebook.ads.InterstitialAd(appContext, adConfigs.get(0).getFacebookInterstitialId());
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (callback != null) {
                        callback.onDismissed();
                        callback = null;
                    }
                }

                // A Facebook error starts the Google step. That step, and everything after it, is
                // skipped while a Google ad is already held.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // load google interstitial
                    if (admobInterstitialReady) return;
                    String googleInterstitialID = adConfigs.get(0).getGoogleInterstitialId();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(appContext, googleInterstitialID, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admobInterstitial = interstitialAd;
                            admobInterstitialReady = true;
                            // Here this is the InterstitialAdLoadCallback instance, not the
                            // AdManager.
                            interstitialAd.setFullScreenContentCallback(new GoogleThirdFullScreenCallback(this));
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Ad Manager is tried only after both Facebook and Google have failed.
                            if (adManagerAdLoaded) return;

                            String adMangerId = adConfigs.get(0).getAdManagerInterstitialId();
                            AdManagerAdRequest managerAdRequest = new AdManagerAdRequest.Builder().build();

                            AdManagerInterstitialAd.load(appContext, adMangerId, managerAdRequest, new AdManagerInterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Zenvovel is the last step here. It is skipped when a Zenvovel
                                    // ad is already loaded, and its failure ends the chain.
                                    if (interstitialFailed) return;
                                    String zenvovelInterstitialID = adConfigs.get(0).getZenvovelInterstitialId();
                                    com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial = new com.zenvovel.ads.interstitial.InterstitialAd(appContext, zenvovelInterstitialID);
                                    // The request starts before the listener is attached, and the
                                    // field is assigned from the captured local only in
                                    // onInterstitialLoaded.
                                    zenvovelInterstitial.loadAd();
                                    zenvovelInterstitial.setListener(new com.zenvovel.ads.interstitial.InterstitialAd.Listener() {
                                        @Override
                                        public void onInterstitialLoaded(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                            AdManager.this.zenvovelInterstitial = zenvovelInterstitial;
                                            interstitialFailed = true;

                                        }

                                        @Override
                                        public void onInterstitialFailed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd, com.zenvovel.ads.AdError adError) {
                                            Objects.toString(adError);
                                        }

                                        @Override
                                        public void onInterstitialClicked(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                        }

                                        @Override
                                        public void onInterstitialShown(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                        }

                                        @Override
                                        public void onInterstitialDismissed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                            if (callback != null) {
                                                callback.onDismissed();
                                                callback = null;
                                            }
                                        }
                                    });


                                }

                                @Override
                                public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAd) {
                                    super.onAdLoaded(adManagerInterstitialAd);
                                    AdManager.adManagerInterstitialAd = adManagerInterstitialAd;
                                    adManagerAdLoaded = true;
                                    // Here this is the AdManagerInterstitialAdLoadCallback
                                    // instance, not the AdManager.
                                    adManagerInterstitialAd.setFullScreenContentCallback(new AdManagerThirdFullScreenCallback(this));
                                }
                            });
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookInterstitialAd = adFacebookInterstitial;
                    appOpenFlagB = true;
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

            };

            // load the ad
            adFacebookInterstitial.loadAd(adFacebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }

    // Tries Zenvovel, then Google, then Ad Manager, then Facebook.
    public void loadZenvovelFirst() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // While a Zenvovel ad is held, nothing is requested and the later networks are not
            // tried.
            if (interstitialFailed) return;
            String zenvovelInterstitialID = adConfigs.get(0).getZenvovelInterstitialId();
            com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial = new com.zenvovel.ads.interstitial.InterstitialAd(appContext, zenvovelInterstitialID);
            // The request starts before the listener is attached, and the field is assigned from
            // the captured local only in onInterstitialLoaded.
            zenvovelInterstitial.loadAd();
            zenvovelInterstitial.setListener(new com.zenvovel.ads.interstitial.InterstitialAd.Listener() {
                @Override
                public void onInterstitialLoaded(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                    AdManager.this.zenvovelInterstitial = zenvovelInterstitial;
                    interstitialFailed = true;

                }

                // A Zenvovel failure starts the Google step. That step, and everything after it, is
                // skipped while a Google ad is already held.
                @Override
                public void onInterstitialFailed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd, com.zenvovel.ads.AdError adError) {
                    // load google interstitial
                    if (admobInterstitialReady) return;
                    String googleInterstitialID = adConfigs.get(0).getGoogleInterstitialId();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(appContext, googleInterstitialID, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admobInterstitial = interstitialAd;
                            admobInterstitialReady = true;
                            // Here this is the InterstitialAdLoadCallback instance, not the
                            // AdManager.
                            interstitialAd.setFullScreenContentCallback(new GoogleFourthFullScreenCallback(this));
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Ad Manager is tried only after Zenvovel and Google have failed.
                            if (adManagerAdLoaded) return;

                            String adMangerId = adConfigs.get(0).getAdManagerInterstitialId();
                            AdManagerAdRequest managerAdRequest = new AdManagerAdRequest.Builder().build();

                            AdManagerInterstitialAd.load(appContext, adMangerId, managerAdRequest, new AdManagerInterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Facebook is the last step of this chain and is skipped while
                                    // a loaded Facebook ad is held.
                                    if (appOpenFlagB) return;
                                    com.facebook.ads.InterstitialAd adFacebookInterstitial = new com.facebook.ads.InterstitialAd(appContext, adConfigs.get(0).getFacebookInterstitialId());
                                    InterstitialAdListener adListener = new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {
                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            if (callback != null) {
                                                callback.onDismissed();
                                                callback = null;
                                            }
                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            // Facebook is last here, so an error ends loading for
                                            // this call.
                                            Objects.toString(adError);

                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            facebookInterstitialAd = adFacebookInterstitial;
                                            appOpenFlagB = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {
                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {
                                        }

                                    };

                                    // load the ad
                                    adFacebookInterstitial.loadAd(adFacebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
                                }

                                @Override
                                public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAd) {
                                    super.onAdLoaded(adManagerInterstitialAd);
                                    AdManager.adManagerInterstitialAd = adManagerInterstitialAd;
                                    adManagerAdLoaded = true;
                                    // Here this is the AdManagerInterstitialAdLoadCallback
                                    // instance, not the AdManager.
                                    adManagerInterstitialAd.setFullScreenContentCallback(new AdManagerFourthFullScreenCallback(this));
                                }
                            });
                        }
                    });

                }

                @Override
                public void onInterstitialClicked(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                }

                @Override
                public void onInterstitialShown(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                }

                @Override
                public void onInterstitialDismissed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                    if (callback != null) {
                        callback.onDismissed();
                        callback = null;
                    }
                }
            });
        }
    }
}
