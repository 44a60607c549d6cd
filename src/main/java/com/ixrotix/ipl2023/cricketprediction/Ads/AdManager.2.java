package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdPrefs;

/**
 * Holds ad state in static fields that every instance shares. The exceptions are
 * interstitialFailed, zenvovelInterstitial, zenvovelAppOpenAd, fullScreenContentCallback and
 * retryCount, which belong to a single instance. All decisions read only adConfigs.get(0).
 */
public class AdManager {
    /**
     * Must refer to an Activity whenever a show method runs, because every Google and Zenvovel show
     * call casts it to one.
     */
    public static Context appContext;
    public static ArrayList<AdView> adViews=new ArrayList<AdView>();
    public static boolean admobBannerLoaded;
    public static ArrayList<NativeAd> nativeAdsA=new ArrayList<NativeAd>();
    public static ArrayList<NativeAd> admobNativeAds =new ArrayList<NativeAd>();
    public static ArrayList<NativeAd> admobNatives=new ArrayList<NativeAd>();
    public static boolean admobNativeLoaded;
    public static boolean facebookBannerLoaded;
    public static ArrayList<NativeAd> adxNativeAds = new ArrayList<NativeAd>();
    public static boolean adxNativeLoaded;
    public static ArrayList<NativeBannerAd> nativeBannerAds = new ArrayList<NativeBannerAd>();
    public static boolean nativeBannerLoaded;
    public static ArrayList<GoogleNativeAd> googleNativeAds2 = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded2 = new ArrayList<>();
    public static boolean googleNativeLoaded;

    /**
     * Both show methods and loadNativeAds do nothing until this list holds at least one entry.
     */
    public static ArrayList<AdConfig> adConfigs= new ArrayList<AdConfig>();
    public static InterstitialAd admobInterstitial;
    public static boolean admobInterstitialReady;

    public static AdManagerInterstitialAd adManagerInterstitialAd;
    public static boolean adManagerAdLoaded;

    public static AppOpenAd appOpenAd;
    public static AppOpenAd fallbackAppOpenAd;
    public static boolean admobAppOpenLoaded;
    public static boolean fallbackAppOpenLoaded;
    public static boolean appOpenReady;

    /**
     * The show chains test appOpenFlagB before they show facebookInterstitialAd, and they clear it
     * after the show.
     */
    public static boolean appOpenFlagB;
    public static boolean zenvovelAppOpenLoaded;

    /**
     * Holds at most one pending caller. Paths that skip or turn off ads call it and then set it to
     * null so it runs only once.
     */
    public static DismissCallback callback;

    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;

    /**
     * The show chains test interstitialFailed before they show zenvovelInterstitial, and they clear
     * it after the show. Because it is an instance field, it reflects only what was set on this
     * AdManager instance, unlike the static flags it sits beside.
     */
    public boolean interstitialFailed;
    public com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial;
    public FullScreenContentCallback fullScreenContentCallback;
    public com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpenAd;
    /**
     * A scratch copy of the count persisted in AdPrefs. Only the stored value carries across calls
     * and instances.
     */
    public int retryCount;

    public interface DismissCallback {
        void onDismissed();
    }

    /**
     * Loads one native ad into the shared static lists and moves to the next network only when the
     * previous load reports failure. Does nothing while adConfigs is empty.
     */
    public void loadNativeAds() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Only the Zenvovel flag is checked on entry. After a fallback network has loaded, a
            // later call still starts again at Zenvovel, and a success there appends another ad.
            if (googleNativeLoaded) {
                return;
            }
            // Fallback chain: Zenvovel native, then AdMob, then Ad Manager, then Facebook native banner
            new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(GoogleNativeAd nativeAd,
                                           NativeAd nativeAd2) {
                    // The lists grow with every success, and nothing here removes entries or
                    // resets the flags. These two lists get exactly one entry each per success, so
                    // the same index in both refers to the same load.
                    googleNativeAds2.add(nativeAd);
                    googleNativeAdsLoaded2.add(nativeAd2);
                    googleNativeLoaded = true;
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onNativeFailed(GoogleNativeAd nativeAd,
                                           com.zenvovel.ads.AdError error) {
                    // Each fallback step returns early when its own network already holds an ad.
                    // Repeated Zenvovel failures therefore do not stack up extra AdMob natives.
                    if (admobNativeLoaded) {
                        return;
                    }

                    // The size check at the top of the method is not repeated inside these
                    // asynchronous callbacks. get(0) relies on the list still having an entry when
                    // a failure arrives.
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {

                            admobNativeAds.add(nativeAd);
                            admobNativeLoaded = true;
                        }
                    });
                    builder.withAdListener(new AdListener() {
                        @SuppressLint({"MissingPermission", "VisibleForTests"})
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            super.onAdFailedToLoad(error);

                            if (adxNativeLoaded) {
                                return;
                            }
                            // The adx step loads with an AdManagerAdRequest, while the AdMob step
                            // above uses a plain AdRequest.
                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    adxNativeAds.add(nativeAd);
                                    adxNativeLoaded = true;
                                }
                            });
                            builder.withAdListener(new AdListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(LoadAdError error) {
                                    super.onAdFailedToLoad(error);

                                    if (nativeBannerLoaded) {
                                        return;
                                    }
                                    // The one-element array gives the anonymous listener a final
                                    // reference, so onAdLoaded can add the same ad object to
                                    // nativeBannerAds.
                                    final NativeBannerAd[] nativeBannerAd = {null};
                                    nativeBannerAd[0] = new NativeBannerAd(appContext, adConfigs.get(0).getFacebookNativeBannerId());
                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            // A failure here ends the chain. The error message is
                                            // read and dropped, no flag changes, and nothing is
                                            // retried.
                                            adError.getErrorMessage();
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            nativeBannerAds.add(nativeBannerAd[0]);
                                            nativeBannerLoaded=true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    NativeAdBase.NativeLoadAdConfig loadConfig = nativeBannerAd[0].buildLoadAdConfig().withAdListener(nativeAdListener).build();
                                    nativeBannerAd[0].loadAd(loadConfig);
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            }).build().loadAd(new AdManagerAdRequest.Builder().build());

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onNativeClicked(GoogleNativeAd nativeAd) {

                }

                @Override
                public void onNativeImpression(GoogleNativeAd nativeAd) {

                }
            }).load();
        }
    }

    public void showAd(DismissCallback callback1) {
        // The callback lives in a static field, so a second call made before the first caller is
        // released replaces it. The earlier callback is then no longer reachable through this
        // field.
        callback = callback1;
        if (adConfigs != null && adConfigs.size() > 0) {
            // Only the first config entry is read. A null network string throws
            // NullPointerException on equalsIgnoreCase. A value that matches none of the branches
            // leaves the callback stored and uncalled.
            String network = adConfigs.get(0).getInterstitialNetwork();
            // The "admob" chain is: AdMob interstitial, then the Ad Manager interstitial, then
            // zenvovelInterstitial, then facebookInterstitialAd. Every show is followed by
            // loadGoogleFirst().
            if (network.equalsIgnoreCase("admob")) {
                callback = callback1;
                // The counter only moves for the first network in the chain whose ready flag is
                // set. When every flag in the chain is false, the count is unchanged and the
                // callback is not called.
                if (admobInterstitialReady) {
                    retryCount = AdPrefs.getInstance(appContext).getCount();
                    // Every interstitial goes through the same counter. An ad is shown only when
                    // the stored count equals getAdFrequency(), and the count then goes back to 1.
                    // Otherwise the count goes up by one and the caller is released at once. With
                    // a frequency of 3 and a stored count of 1, three calls give: skip (count
                    // becomes 2), skip (count becomes 3), show (count resets to 1).
                    if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitial != null) {
                        AdPrefs.getInstance(appContext).setCount(1);
                        // On the show path this method does not call the callback. It stays in the
                        // static field, so the caller continues only if something else calls it
                        // later. The cast requires appContext to be an Activity at this moment, or
                        // a ClassCastException is thrown.
                        admobInterstitial.show((Activity) appContext);
                        // The ready flag is cleared after show so that a later call cannot pick up
                        // the same consumed ad object. The load call that follows runs whether or
                        // not the show succeeded.
                        admobInterstitialReady = false;
                        loadGoogleFirst();

                    } else {
                        retryCount++;
                        AdPrefs.getInstance(appContext).setCount(retryCount);
                        if (callback != null) {
                            callback.onDismissed();
                            callback = null;
                        }

                    }
                } else {
                    if (adManagerAdLoaded) {
                        retryCount = AdPrefs.getInstance(appContext).getCount();
                        if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                            AdPrefs.getInstance(appContext).setCount(1);
                            adManagerInterstitialAd.show((Activity) appContext);
                            adManagerAdLoaded = false;
                            loadGoogleFirst();

                        } else {
                            retryCount++;
                            AdPrefs.getInstance(appContext).setCount(retryCount);
                            if (callback != null) {
                                callback.onDismissed();
                                callback = null;
                            }

                        }
                    } else {
                        if (interstitialFailed) {
                            retryCount = AdPrefs.getInstance(appContext).getCount();
                            if (retryCount == adConfigs.get(0).getAdFrequency() && zenvovelInterstitial != null) {
                                AdPrefs.getInstance(appContext).setCount(1);
                                zenvovelInterstitial.showAd();
                                interstitialFailed = false;
                                loadGoogleFirst();

                            } else {
                                retryCount++;
                                AdPrefs.getInstance(appContext).setCount(retryCount);
                                if (callback != null) {
                                    callback.onDismissed();
                                    callback = null;
                                }

                            }
                        } else {
                            if (appOpenFlagB) {
                                retryCount = AdPrefs.getInstance(appContext).getCount();
                                if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                                    AdPrefs.getInstance(appContext).setCount(1);
                                    facebookInterstitialAd.show();
                                    appOpenFlagB = false;
                                    loadGoogleFirst();

                                } else {
                                    retryCount++;
                                    AdPrefs.getInstance(appContext).setCount(retryCount);
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }

                                }
                            }

                        }

                    }

                }
            } else {
                // The "adx" chain is: Ad Manager interstitial, then AdMob, then
                // zenvovelInterstitial, then facebookInterstitialAd. Every show is followed by
                // loadAdManagerFirst().
                if (network.equalsIgnoreCase("adx")) {
                    callback = callback1;
                    if (adManagerAdLoaded) {
                        retryCount = AdPrefs.getInstance(appContext).getCount();
                        if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                            AdPrefs.getInstance(appContext).setCount(1);
                            adManagerInterstitialAd.show((Activity) appContext);
                            adManagerAdLoaded = false;
                            loadAdManagerFirst();

                        } else {
                            retryCount++;
                            AdPrefs.getInstance(appContext).setCount(retryCount);
                            if (callback != null) {
                                callback.onDismissed();
                                callback = null;
                            }

                        }
                    } else {
                        if (admobInterstitialReady) {
                            retryCount = AdPrefs.getInstance(appContext).getCount();
                            if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitial != null) {
                                AdPrefs.getInstance(appContext).setCount(1);
                                admobInterstitial.show((Activity) appContext);
                                admobInterstitialReady = false;
                                loadAdManagerFirst();

                            } else {
                                retryCount++;
                                AdPrefs.getInstance(appContext).setCount(retryCount);
                                if (callback != null) {
                                    callback.onDismissed();
                                    callback = null;
                                }

                            }
                        } else {
                            if (interstitialFailed) {
                                retryCount = AdPrefs.getInstance(appContext).getCount();
                                if (retryCount == adConfigs.get(0).getAdFrequency() && zenvovelInterstitial != null) {
                                    AdPrefs.getInstance(appContext).setCount(1);
                                    zenvovelInterstitial.showAd();
                                    interstitialFailed = false;
                                    loadAdManagerFirst();

                                } else {
                                    retryCount++;
                                    AdPrefs.getInstance(appContext).setCount(retryCount);
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }

                                }
                            } else {
                                if (appOpenFlagB) {
                                    retryCount = AdPrefs.getInstance(appContext).getCount();
                                    if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                                        AdPrefs.getInstance(appContext).setCount(1);
                                        facebookInterstitialAd.show();
                                        appOpenFlagB = false;
                                        loadAdManagerFirst();

                                    } else {
                                        retryCount++;
                                        AdPrefs.getInstance(appContext).setCount(retryCount);
                                        if (callback != null) {
                                            callback.onDismissed();
                                            callback = null;
                                        }

                                    }
                                }
                            }

                        }
                    }
                } else {
                    // The "fb" chain is: facebookInterstitialAd, then AdMob, then Ad Manager, then
                    // zenvovelInterstitial. Every show is followed by loadFacebookFirst().
                    if (network.equalsIgnoreCase("fb")) {
                        callback = callback1;
                        if (appOpenFlagB) {
                            retryCount = AdPrefs.getInstance(appContext).getCount();
                            if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                                AdPrefs.getInstance(appContext).setCount(1);
                                facebookInterstitialAd.show();
                                appOpenFlagB = false;
                                loadFacebookFirst();

                            } else {
                                retryCount++;
                                AdPrefs.getInstance(appContext).setCount(retryCount);
                                if (callback != null) {
                                    callback.onDismissed();
                                    callback = null;
                                }

                            }
                        } else {
                            if (admobInterstitialReady) {
                                retryCount = AdPrefs.getInstance(appContext).getCount();
                                if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitial != null) {
                                    AdPrefs.getInstance(appContext).setCount(1);
                                    admobInterstitial.show((Activity) appContext);
                                    admobInterstitialReady = false;
                                    loadFacebookFirst();

                                } else {
                                    retryCount++;
                                    AdPrefs.getInstance(appContext).setCount(retryCount);
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }

                                }
                            } else {
                                if (adManagerAdLoaded) {
                                    retryCount = AdPrefs.getInstance(appContext).getCount();
                                    if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                                        AdPrefs.getInstance(appContext).setCount(1);
                                        adManagerInterstitialAd.show((Activity) appContext);
                                        adManagerAdLoaded = false;
                                        loadFacebookFirst();

                                    } else {
                                        retryCount++;
                                        AdPrefs.getInstance(appContext).setCount(retryCount);
                                        if (callback != null) {
                                            callback.onDismissed();
                                            callback = null;
                                        }

                                    }
                                } else {
                                    if (interstitialFailed) {
                                        retryCount = AdPrefs.getInstance(appContext).getCount();
                                        if (retryCount == adConfigs.get(0).getAdFrequency() && zenvovelInterstitial != null) {
                                            AdPrefs.getInstance(appContext).setCount(1);
                                            zenvovelInterstitial.showAd();
                                            interstitialFailed = false;
                                            loadFacebookFirst();

                                        } else {
                                            retryCount++;
                                            AdPrefs.getInstance(appContext).setCount(retryCount);
                                            if (callback != null) {
                                                callback.onDismissed();
                                                callback = null;
                                            }

                                        }
                                    }

                                }
                            }
                        }
                    } else {
                        // The "zenvovel" chain is: zenvovelInterstitial, then AdMob, then Ad
                        // Manager, then facebookInterstitialAd. Every show is followed by
                        // loadZenvovelFirst().
                        if (network.equalsIgnoreCase("zenvovel")) {
                            callback = callback1;
                            if (interstitialFailed) {
                                retryCount = AdPrefs.getInstance(appContext).getCount();
                                if (retryCount == adConfigs.get(0).getAdFrequency() && zenvovelInterstitial != null) {
                                    AdPrefs.getInstance(appContext).setCount(1);
                                    zenvovelInterstitial.showAd();
                                    interstitialFailed = false;
                                    loadZenvovelFirst();

                                } else {
                                    retryCount++;
                                    AdPrefs.getInstance(appContext).setCount(retryCount);
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }

                                }
                            } else {
                                if (admobInterstitialReady) {
                                    retryCount = AdPrefs.getInstance(appContext).getCount();
                                    if (retryCount == adConfigs.get(0).getAdFrequency() && admobInterstitial != null) {
                                        AdPrefs.getInstance(appContext).setCount(1);
                                        admobInterstitial.show((Activity) appContext);
                                        admobInterstitialReady = false;
                                        loadZenvovelFirst();

                                    } else {
                                        retryCount++;
                                        AdPrefs.getInstance(appContext).setCount(retryCount);
                                        if (callback != null) {
                                            callback.onDismissed();
                                            callback = null;
                                        }

                                    }
                                } else {
                                    if (adManagerAdLoaded) {
                                        retryCount = AdPrefs.getInstance(appContext).getCount();
                                        if (retryCount == adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                                            AdPrefs.getInstance(appContext).setCount(1);
                                            adManagerInterstitialAd.show((Activity) appContext);
                                            adManagerAdLoaded = false;
                                            loadZenvovelFirst();

                                        } else {
                                            retryCount++;
                                            AdPrefs.getInstance(appContext).setCount(retryCount);
                                            if (callback != null) {
                                                callback.onDismissed();
                                                callback = null;
                                            }

                                        }
                                    } else {
                                        if (appOpenFlagB) {
                                            retryCount = AdPrefs.getInstance(appContext).getCount();
                                            if (retryCount == adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                                                AdPrefs.getInstance(appContext).setCount(1);
                                                facebookInterstitialAd.show();
                                                appOpenFlagB = false;
                                                loadZenvovelFirst();

                                            } else {
                                                retryCount++;
                                                AdPrefs.getInstance(appContext).setCount(retryCount);
                                                if (callback != null) {
                                                    callback.onDismissed();
                                                    callback = null;
                                                }

                                            }
                                        }
                                    }

                                }

                            }
                        } else {
                            // "appopen" shows an app-open ad in place of an interstitial. The
                            // network comes from getAppOpenInterstitialNetwork() and the same
                            // frequency counter applies. No load call follows a show on this path.
                            if (network.equalsIgnoreCase("appopen")) {
                                callback = callback1;
                                if (adConfigs != null && adConfigs.size() > 0) {
                                    String networkAppOpen = adConfigs.get(0).getAppOpenInterstitialNetwork();
                                    // This callback object is attached only to the two Google
                                    // AppOpenAd objects. The Zenvovel app-open shows below get no
                                    // callback from it.
                                    AppOpenCallback appOpenCallback = new AppOpenCallback(this, networkAppOpen);
                                    // The order for "admob" is appOpenAd, then fallbackAppOpenAd,
                                    // then zenvovelAppOpenAd.
                                    if (networkAppOpen.equalsIgnoreCase("admob")) {
                                        // Unlike the interstitial chains, there is no null check
                                        // on the ad object here. admobAppOpenLoaded may only be
                                        // true while appOpenAd is non-null, or show throws
                                        // NullPointerException.
                                        if (admobAppOpenLoaded) {
                                            retryCount = AdPrefs.getInstance(appContext).getCount();
                                            if (retryCount == adConfigs.get(0).getAdFrequency()) {
                                                AdPrefs.getInstance(appContext).setCount(1);
                                                appOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                appOpenAd.show((Activity) appContext);
                                                admobAppOpenLoaded = false;

                                            } else {
                                                retryCount++;
                                                AdPrefs.getInstance(appContext).setCount(retryCount);
                                                if (callback != null) {
                                                    callback.onDismissed();
                                                    callback = null;
                                                }

                                            }

                                        } else {
                                            if (fallbackAppOpenLoaded) {
                                                retryCount = AdPrefs.getInstance(appContext).getCount();
                                                if (retryCount == adConfigs.get(0).getAdFrequency()) {
                                                    AdPrefs.getInstance(appContext).setCount(1);
                                                    fallbackAppOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                    fallbackAppOpenAd.show((Activity) appContext);
                                                    fallbackAppOpenLoaded = false;

                                                } else {
                                                    retryCount++;
                                                    AdPrefs.getInstance(appContext).setCount(retryCount);
                                                    if (callback != null) {
                                                        callback.onDismissed();
                                                        callback = null;
                                                    }

                                                }

                                            } else {
                                                if (zenvovelAppOpenLoaded) {
                                                    retryCount = AdPrefs.getInstance(appContext).getCount();
                                                    if (retryCount == adConfigs.get(0).getAdFrequency()) {
                                                        // The count resets before isAvailable() is checked,
                                                        // so an unavailable Zenvovel ad still uses up this
                                                        // turn. In that case nothing is shown,
                                                        // zenvovelAppOpenLoaded stays true and the callback
                                                        // is not called.
                                                        AdPrefs.getInstance(appContext).setCount(1);
                                                        if (zenvovelAppOpenAd.isAvailable()) {
                                                            zenvovelAppOpenAd.showAd((Activity) appContext);
                                                            zenvovelAppOpenLoaded = false;
                                                        }

                                                    } else {
                                                        retryCount++;
                                                        AdPrefs.getInstance(appContext).setCount(retryCount);
                                                        if (callback != null) {
                                                            callback.onDismissed();
                                                            callback = null;
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // The order for "adx" is fallbackAppOpenAd, then
                                        // appOpenAd, then zenvovelAppOpenAd.
                                        if (networkAppOpen.equalsIgnoreCase("adx")) {
                                            if (fallbackAppOpenLoaded) {
                                                retryCount = AdPrefs.getInstance(appContext).getCount();
                                                if (retryCount == adConfigs.get(0).getAdFrequency()) {
                                                    AdPrefs.getInstance(appContext).setCount(1);
                                                    fallbackAppOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                    fallbackAppOpenAd.show((Activity) appContext);
                                                    fallbackAppOpenLoaded = false;

                                                } else {
                                                    retryCount++;
                                                    AdPrefs.getInstance(appContext).setCount(retryCount);
                                                    if (callback != null) {
                                                        callback.onDismissed();
                                                        callback = null;
                                                    }

                                                }
                                            } else {
                                                if (admobAppOpenLoaded) {
                                                    retryCount = AdPrefs.getInstance(appContext).getCount();
                                                    if (retryCount == adConfigs.get(0).getAdFrequency()) {
                                                        AdPrefs.getInstance(appContext).setCount(1);
                                                        appOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                        appOpenAd.show((Activity) appContext);
                                                        admobAppOpenLoaded = false;

                                                    } else {
                                                        retryCount++;
                                                        AdPrefs.getInstance(appContext).setCount(retryCount);
                                                        if (callback != null) {
                                                            callback.onDismissed();
                                                            callback = null;
                                                        }

                                                    }
                                                } else {
                                                    if (zenvovelAppOpenLoaded) {
                                                        retryCount = AdPrefs.getInstance(appContext).getCount();
                                                        if (retryCount == adConfigs.get(0).getAdFrequency()) {
                                                            AdPrefs.getInstance(appContext).setCount(1);
                                                            if (zenvovelAppOpenAd.isAvailable()) {
                                                                zenvovelAppOpenAd.showAd((Activity) appContext);
                                                                zenvovelAppOpenLoaded = false;
                                                            }

                                                        } else {
                                                            retryCount++;
                                                            AdPrefs.getInstance(appContext).setCount(retryCount);
                                                            if (callback != null) {
                                                                callback.onDismissed();
                                                                callback = null;
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // The order for "zenvovel" is zenvovelAppOpenAd, then
                                            // appOpenAd, then fallbackAppOpenAd.
                                            if (networkAppOpen.equalsIgnoreCase("zenvovel")) {
                                                if (zenvovelAppOpenLoaded) {
                                                    retryCount = AdPrefs.getInstance(appContext).getCount();
                                                    if (retryCount == adConfigs.get(0).getAdFrequency()) {
                                                        AdPrefs.getInstance(appContext).setCount(1);
                                                        if (zenvovelAppOpenAd.isAvailable()) {
                                                            zenvovelAppOpenAd.showAd((Activity) appContext);
                                                            zenvovelAppOpenLoaded = false;
                                                        }

                                                    } else {
                                                        retryCount++;
                                                        AdPrefs.getInstance(appContext).setCount(retryCount);
                                                        if (callback != null) {
                                                            callback.onDismissed();
                                                            callback = null;
                                                        }

                                                    }
                                                } else {
                                                    if (admobAppOpenLoaded) {
                                                        retryCount = AdPrefs.getInstance(appContext).getCount();
                                                        if (retryCount == adConfigs.get(0).getAdFrequency()) {
                                                            AdPrefs.getInstance(appContext).setCount(1);
                                                            appOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                            appOpenAd.show((Activity) appContext);
                                                            admobAppOpenLoaded = false;

                                                        } else {
                                                            retryCount++;
                                                            AdPrefs.getInstance(appContext).setCount(retryCount);
                                                            if (callback != null) {
                                                                callback.onDismissed();
                                                                callback = null;
                                                            }

                                                        }
                                                    } else {
                                                        if (fallbackAppOpenLoaded) {
                                                            retryCount = AdPrefs.getInstance(appContext).getCount();
                                                            if (retryCount == adConfigs.get(0).getAdFrequency()) {
                                                                AdPrefs.getInstance(appContext).setCount(1);
                                                                fallbackAppOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                                fallbackAppOpenAd.show((Activity) appContext);
                                                                fallbackAppOpenLoaded = false;

                                                            } else {
                                                                retryCount++;
                                                                AdPrefs.getInstance(appContext).setCount(retryCount);
                                                                if (callback != null) {
                                                                    callback.onDismissed();
                                                                    callback = null;
                                                                }

                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // "off" releases the caller at once and leaves the
                                                // stored count untouched.
                                                if (networkAppOpen.equalsIgnoreCase("off")) {
                                                    if (callback != null) {
                                                        callback.onDismissed();
                                                        callback = null;
                                                    }

                                                }
                                            }
                                        }
                                    }


                                }
                            } else {
                                // "off" releases the caller at once without reading or changing
                                // the stored count.
                                if (network.equalsIgnoreCase("off")) {
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Shows an app-open ad immediately, with no frequency counter. The network comes from
     * getAppOpenNetwork(), which is a separate setting from the one the "appopen" branch of showAd
     * reads. When nothing is loaded, or the setting matches no branch, the callback is stored but
     * not called here.
     */
    public void showFullScreenAd(DismissCallback callback1){
        if (adConfigs!=null&&adConfigs.size() > 0) {
            callback = callback1;
            if (adConfigs != null && adConfigs.size() > 0) {
                String networkAppOpen = adConfigs.get(0).getAppOpenNetwork();
                // FullScreenCallback is attached only to the Google AppOpenAd objects. The Zenvovel
                // show paths below attach no callback here.
                FullScreenCallback fullScreenCallback = new FullScreenCallback(this, networkAppOpen);
                // The orders match showAd's app-open branch: "admob" tries appOpenAd,
                // fallbackAppOpenAd, then Zenvovel; "adx" tries the fallback first; "zenvovel" tries
                // Zenvovel first.
                if (networkAppOpen.equalsIgnoreCase("admob")) {
                    if (admobAppOpenLoaded) {
                        appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                        appOpenAd.show((Activity) appContext);
                        admobAppOpenLoaded = false;

                    } else {
                        if (fallbackAppOpenLoaded) {
                            fallbackAppOpenAd.setFullScreenContentCallback(fullScreenCallback);
                            fallbackAppOpenAd.show((Activity) appContext);
                            fallbackAppOpenLoaded = false;
                        } else {
                            if (zenvovelAppOpenLoaded) {
                                // If isAvailable() is false, nothing is shown, the loaded flag
                                // stays set and the callback is not called.
                                if (zenvovelAppOpenAd.isAvailable()) {
                                    zenvovelAppOpenAd.showAd((Activity) appContext);
                                    zenvovelAppOpenLoaded = false;
                                }

                            }
                        }
                    }
                } else {
                    if (networkAppOpen.equalsIgnoreCase("adx")) {
                        if (fallbackAppOpenLoaded) {
                            fallbackAppOpenAd.setFullScreenContentCallback(fullScreenCallback);
                            fallbackAppOpenAd.show((Activity) appContext);
                            fallbackAppOpenLoaded = false;
                        } else {
                            if (admobAppOpenLoaded) {
                                appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                                appOpenAd.show((Activity) appContext);
                                admobAppOpenLoaded = false;

                            } else {
                                if (zenvovelAppOpenLoaded) {
                                    if (zenvovelAppOpenAd.isAvailable()) {
                                        zenvovelAppOpenAd.showAd((Activity) appContext);
                                        zenvovelAppOpenLoaded = false;
                                    }

                                }
                            }
                        }
                    } else {
                        if (networkAppOpen.equalsIgnoreCase("zenvovel")) {
                            if (zenvovelAppOpenLoaded) {
                                if (zenvovelAppOpenAd.isAvailable()) {
                                    zenvovelAppOpenAd.showAd((Activity) appContext);
                                    zenvovelAppOpenLoaded = false;
                                }
                            } else {
                                if (admobAppOpenLoaded) {
                                    appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                                    appOpenAd.show((Activity) appContext);
                                    admobAppOpenLoaded = false;

                                } else {
                                    if (fallbackAppOpenLoaded) {
                                        fallbackAppOpenAd.setFullScreenContentCallback(fullScreenCallback);
                                        fallbackAppOpenAd.show((Activity) appContext);
                                        fallbackAppOpenLoaded = false;
                                    }
                                }
                            }
                        } else {
                            if (networkAppOpen.equalsIgnoreCase("off")) {
                                if (callback != null) {
                                    callback.onDismissed();
                                    callback = null;
                                }
                            }
                        }
                    }
                }

            }
        }

    }

}
