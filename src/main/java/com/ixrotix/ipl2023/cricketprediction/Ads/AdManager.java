package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixrotix.ipl2023.cricketprediction.Activity.StartActivity;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Info_Activity;
import com.loopj.android.http.AsyncHttpClient;
import com.onesignal.OneSignal;
import com.zenvovel.ads.ZenvovelSdk;
import com.zenvovel.ads.banner.BannerAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdConfig;
import unnamed.AdPrefs;
import unnamed.AdSettingsResponse;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.NativeTemplate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds ads from several networks in static lists, each list paired with a static flag. The load
 * methods run fallback chains: when a request fails, its failure callback starts the next
 * network's request. A tier is skipped once its flag is true. Only the first entry of adConfigs
 * supplies unit ids.
 *
 * Holds ad state in static fields that every instance shares. The exceptions are
 * zenvovelInterstitialLoaded, zenvovelInterstitial, zenvovelAppOpenAd, fullScreenContentCallback and
 * tapCount, which belong to a single instance. All decisions read only adConfigs.get(0).
 *
 * All ad state lives in static fields, so every instance shares it, including the one from
 * getInstance(appContext). Each shown ad is the first element of a list gated by a boolean flag.
 * The show methods use these pairs: admobBannerLoaded/adViews,
 * adManagerBannerLoaded/adManagerBanners, facebookBannersReady/facebookBanners,
 * zenvovelBannersReady/zenvovelBanners, googleBannerLoaded/adViewsFallback,
 * adManagerBannerLoaded2/adManagerViews, facebookBannerLoaded/facebookAdViews,
 * zenvovelBannerLoaded/zenvovelBanners2, googleNativeLoaded/admobNatives, adxNativeReady/adxNatives,
 * zenvovelNativeLoaded/googleNativeAdsLoaded3 and facebookNativeLoaded/facebookNativeAds. Showing an
 * ad takes it out of its list and clears its flag, then calls a loader.
 *
 * Keeps ads from AdMob, Ad Manager, Facebook and Zenvovel in static lists and flags, so loaded ads
 * outlive any one instance. Every loader reads its unit ids from the first entry of adConfigs.
 *
 * Holds the shared static ad state and the chains that load interstitial ads from Google,
 * Ad Manager, Facebook and Zenvovel in turn. Loads native and banner ads, falling back from one ad
 * network to the next when a load fails.
 */
public class AdManager {

    // Callback notified when an ad flow has finished
    public interface AdFinishListener {
        void onFinished();
    }

    public static AdManager instance;

    /**
     * Must refer to an Activity whenever a show method runs, because every Google and Zenvovel show
     * call casts it to one.
     *
     * Must be set before any load method runs, because every SDK load call and ad constructor
     * receives it.
     *
     * Used to build every ad object and to start the next activity after a splash ad. It must be
     * set before any load method runs.
     *
     * Every ad object in both chains is built with this context, so it must be assigned before
     * either start method is called.
     *
     * Every loader, native ad and banner view below is built with this context, so it must be set
     * before any load method is called.
     */
    public static Context appContext;
    public static boolean admobInterstitialReady;
    public static boolean adxAppOpenLoaded;

    /**
     * The loaded flags are set only inside success callbacks and are never reset in this class. Once
     * a flag is true, later calls skip that network.
     */
    public static boolean admobBannerLoaded;
    public static boolean fallbackNativeLoaded;
    public static boolean admobNativeLoaded;
    public static boolean adxNativeLoaded;
    public static boolean nativeBannerLoaded;
    public static boolean facebookNativeLoaded;
    public static boolean admobAppOpenLoaded;
    public static boolean zenvovelBannerLoaded;
    public static boolean googleBannerLoaded;

    /**
     * Each loaded flag is set only in a success callback. Once true, the matching step of a
     * waterfall returns early instead of loading again.
     *
     * One flag per native fallback step, static, so both chain methods and all instances share
     * them. A step checks its flag before it requests anything and returns if the flag is set, so
     * a set flag also stops every fallback that would have followed it.
     */
    public static boolean googleNativeLoaded;

    /**
     * The show chains test facebookInterstitialLoaded before they show facebookInterstitialAd, and they clear it
     * after the show.
     */
    public static boolean facebookInterstitialLoaded;
    public static boolean fallbackNativeLoaded2;

    /**
     * Set once the Zenvovel native step delivers an ad. Checked by the Zenvovel step in both chains.
     */
    public static boolean zenvovelNativeLoaded;
    public static boolean facebookBannerLoaded;

    /**
     * A scratch copy of the count persisted in AdPrefs. Only the stored value carries across calls
     * and instances.
     */
    public int tapCount;
    /**
     * Creates the single instance on the first call. Every call, including later ones, replaces
     * appContext. Requests started afterwards, and failure callbacks that build the next tier, use
     * the context passed most recently.
     */
    public static AdManager getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }
    public AsyncHttpClient httpClient;

    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Holds the last Facebook interstitial that loaded. facebookInterstitialLoaded is set to true alongside it
     * and checked before any new Facebook request.
     */
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;

    /**
     * Holds the last Google interstitial that loaded. The ready flag below is what the chains
     * check before requesting another.
     */
    public static InterstitialAd admobInterstitial;
    public static AdManagerInterstitialAd adManagerInterstitial;
    public static AppOpenAd appOpenAd;
    public static AppOpenAd adxAppOpenAd;
    public static AdFinishListener adFinishListener;
    public com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial;

    /**
     * This is an instance field, unlike the other app open fields. Only the AdManager that ran
     * loadZenvovelAppOpen holds the Zenvovel ad it loaded.
     */
    public com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpenAd;

    /**
     * Preferences are kept in a private file named after the package. The static lists and flags
     * are not reset here, so a new instance sees whatever earlier loads left behind.
     */
    public AdManager(Context context) {
        appContext = context;
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.httpClient = new AsyncHttpClient();
    }

    /**
     * This flag is set only when a Zenvovel banner loads.
     */
    public static boolean zenvovelBannersReady;
    public SharedPreferences preferences;

    public FullScreenContentCallback fullScreenCallback;

    public static boolean admobBannerLoaded2;

    /**
     * The show chains test zenvovelInterstitialLoaded before they show zenvovelInterstitial, and they clear
     * it after the show. Because it is an instance field, it reflects only what was set on this
     * AdManager instance, unlike the static flags it sits beside.
     *
     * Set to true once a Zenvovel interstitial has loaded, and every Zenvovel step returns early
     * while it is true. Unlike the other ready flags it belongs to the instance, not the class, so
     * separate AdManager objects track Zenvovel separately.
     */
    public boolean zenvovelInterstitialLoaded;

    /**
     * Waterfall for a small native slot: Facebook native banner, then AdMob native, then Ad
     * Manager native, then a Zenvovel native ad. Does nothing when adConfigs is empty or a Facebook
     * native banner is already held.
     */
    public void loadNativeBannerAds() {

        if (adConfigs != null && adConfigs.size() > 0) {
            if (!nativeBannerLoaded) {

                NativeBannerAd nativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFacebookNativeBannerId());
                NativeAdListener listener = new NativeAdListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        adError.getErrorMessage();

                        // When an AdMob native ad is already held, the chain ends here. The Ad
                        // Manager and Zenvovel tiers below are then not tried either, because they
                        // are only reached from this tier's failure callback.
                        if (!admobNativeLoaded) {
                            // The config is read again when the failure arrives, not when the
                            // method was called, so adConfigs must still hold an entry at that
                            // moment.
                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                    admobNativeAds.add(nativeAd);
                                    admobNativeLoaded = true;

                                }
                            });

                            builder.withAdListener(new AdListener() {

                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(LoadAdError error) {
                                    super.onAdFailedToLoad(error);
                                    // adxNativeLoaded and adxNativeAds belong to this chain only.
                                    // loadZenvovelNative uses adxNativeReady and adxNatives for
                                    // the same Ad Manager unit, so each method can hold its own ad
                                    // from that unit.
                                    if (!adxNativeLoaded) {
                                        AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdManagerNativeId());
                                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                                adxNativeAds.add(nativeAd);
                                                adxNativeLoaded = true;
                                            }
                                        });

                                        builder.withAdListener(new AdListener() {

                                            @SuppressLint("MissingPermission")
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {
                                                super.onAdFailedToLoad(error);
                                                if (!fallbackNativeLoaded2) {

                                                    // Last tier of this chain. Its failure callback is
                                                    // empty, so a failure here leaves every list
                                                    // unchanged and requests nothing further.
                                                    GoogleNativeAd googleNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                                                        @Override
                                                        public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                                                            // Wrapper and NativeAd are added as a pair, so
                                                            // googleNativeAds2 and googleNativeAdsLoaded2 keep
                                                            // matching indices.
                                                            googleNativeAds2.add(googleNativeAd);
                                                            googleNativeAdsLoaded2.add(nativeAd);
                                                            fallbackNativeLoaded2 = true;
                                                        }

                                                        @Override
                                                        public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.zenvovel.ads.AdError adError) {

                                                        }

                                                        @Override
                                                        public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                                                        }

                                                        @Override
                                                        public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                                                        }
                                                    });
                                                    googleNativeAd.load();

                                                }

                                            }

                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                            }
                                        }).build().loadAd(new AdManagerAdRequest.Builder().build());

                                    }

                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            }).build().loadAd(new AdRequest.Builder().build());

                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The flag is set only on success. Calling this method again while this
                        // request is still pending starts a second request, and both ads may end
                        // up in the list.
                        nativeBannerAds.add(nativeBannerAd);
                        nativeBannerLoaded = true;

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }
                };
                NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build();
                nativeBannerAd.loadAd(loadAdConfig);

            }
        }

    }

    public static boolean adManagerAdLoaded;

    /**
     * The longest chain: Zenvovel native, AdMob native, Ad Manager native and Facebook native.
     * After those come four 300x250 banners from AdMob, Ad Manager, Facebook and Zenvovel. Nothing
     * is requested once zenvovelNativeLoaded is true.
     */
    public void loadZenvovelNative() {

        if (adConfigs != null && adConfigs.size() > 0) {
            if (!zenvovelNativeLoaded) {

                GoogleNativeAd googleNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                    @Override
                    public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                        // zenvovelNativeAds and googleNativeAdsLoaded3 each gain one entry per
                        // success, so index i in one belongs with index i in the other.
                        zenvovelNativeAds.add(googleNativeAd);
                        googleNativeAdsLoaded3.add(nativeAd);
                        zenvovelNativeLoaded = true;
                    }

                    @SuppressLint("MissingPermission")
                    @Override
                    public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.zenvovel.ads.AdError adError) {

                        // As in every tier, a true flag stops the whole remaining chain, not just
                        // this network.
                        if (!googleNativeLoaded) {
                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                    admobNatives.add(nativeAd);
                                    googleNativeLoaded = true;

                                }
                            });

                            builder.withAdListener(new AdListener() {

                                @Override
                                public void onAdFailedToLoad(LoadAdError error) {
                                    super.onAdFailedToLoad(error);
                                    if (!adxNativeReady) {
                                        AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdManagerNativeId());
                                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                                adxNatives.add(nativeAd);
                                                adxNativeReady = true;
                                            }
                                        });

                                        builder.withAdListener(new AdListener() {

                                            @SuppressLint("MissingPermission")
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {
                                                super.onAdFailedToLoad(error);
                                                if (!facebookNativeLoaded) {

                                                    com.facebook.ads.NativeAd fanNativeAd = new com.facebook.ads.NativeAd(appContext, adConfigs.get(0).getFacebookNativeId());
                                                    NativeAdListener listener = new NativeAdListener() {
                                                        @Override
                                                        public void onAdLoaded(Ad ad) {
                                                            facebookNativeAds.add(fanNativeAd);
                                                            facebookNativeLoaded = true;

                                                        }

                                                        @Override
                                                        public void onError(Ad ad, AdError adError) {
                                                            adError.getErrorMessage();

                                                            // From here the chain switches from native formats
                                                            // to 300x250 banners. Results go to adViewsFallback,
                                                            // adManagerViews, facebookAdViews and
                                                            // zenvovelBanners2, not to the banner lists declared
                                                            // near the end of the class.
                                                            if (!googleBannerLoaded) {

                                                                AdView adView = new AdView(appContext);
                                                                // MEDIUM_RECTANGLE is 300x250 dp. The Facebook and
                                                                // Zenvovel banners further down use a matching 250
                                                                // height.
                                                                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                                                adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                                adView.loadAd(adRequest);
                                                                adView.setAdListener(new AdListener() {
                                                                    @Override
                                                                    public void onAdFailedToLoad(LoadAdError error) {
                                                                        // This tier is guarded by adManagerBannerLoaded2,
                                                                        // not adManagerBannerLoaded. The two flags are
                                                                        // independent.
                                                                        if (!adManagerBannerLoaded2) {

                                                                            AdManagerAdView adManagerAdView = new AdManagerAdView(appContext);
                                                                            adManagerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                                                            adManagerAdView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());
                                                                            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                                                                            adManagerAdView.loadAd(adRequest);
                                                                            adManagerAdView.setAdListener(new AdListener() {
                                                                                @Override
                                                                                public void onAdFailedToLoad(LoadAdError error) {
                                                                                    if (!facebookBannerLoaded) {

                                                                                        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                                                                                        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                                                                            @Override
                                                                                            public void onError(Ad ad, AdError adError) {
                                                                                                int code = adError.getErrorCode();

                                                                                                // Last tier of this chain. Its failure callback
                                                                                                // requests nothing further, so a failure here ends
                                                                                                // the waterfall with no list changed.
                                                                                                if (!zenvovelBannerLoaded) {
                                                                                                    BannerAd zenvovelBanner = new BannerAd(appContext);

                                                                                                    zenvovelBanner.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_250);
                                                                                                    zenvovelBanner.setAdUnitId(adConfigs.get(0).getZenvovelBannerId());

                                                                                                    zenvovelBanner.loadAd();

                                                                                                    zenvovelBanner.setListener(new BannerAd.Listener() {
                                                                                                        @Override
                                                                                                        public void onBannerLoaded(@NonNull BannerAd bannerAd) {
                                                                                                            zenvovelBanners2.add(zenvovelBanner);
                                                                                                            zenvovelBannerLoaded = true;

                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onBannerFailed(@NonNull BannerAd bannerAd, @NonNull com.zenvovel.ads.AdError adError) {
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onBannerClicked(@NonNull BannerAd bannerAd) {

                                                                                                        }
                                                                                                    });

                                                                                                }
                                                                                            }

                                                                                            @Override
                                                                                            public void onAdLoaded(Ad ad) {
                                                                                                facebookAdViews.add(adView);
                                                                                                facebookBannerLoaded = true;

                                                                                            }

                                                                                            @Override
                                                                                            public void onAdClicked(Ad ad) {

                                                                                            }

                                                                                            @Override
                                                                                            public void onLoggingImpression(Ad ad) {

                                                                                            }
                                                                                        };
                                                                                        com.facebook.ads.AdView.AdViewLoadConfig loadConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
                                                                                        adView.loadAd(loadConfig);

                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onAdLoaded() {
                                                                                    super.onAdLoaded();
                                                                                    adManagerViews.add(adManagerAdView);
                                                                                    adManagerBannerLoaded2 = true;

                                                                                }
                                                                            });

                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onAdLoaded() {
                                                                        super.onAdLoaded();
                                                                        // The view is stored only after it has loaded, so
                                                                        // every entry in adViewsFallback already holds an
                                                                        // ad.
                                                                        adViewsFallback.add(adView);
                                                                        googleBannerLoaded = true;

                                                                    }
                                                                });
                                                            }
                                                        }

                                                        @Override
                                                        public void onAdClicked(Ad ad) {

                                                        }

                                                        @Override
                                                        public void onLoggingImpression(Ad ad) {

                                                        }

                                                        @Override
                                                        public void onMediaDownloaded(Ad ad) {

                                                        }
                                                    };
                                                    NativeAdBase.NativeLoadAdConfig loadAdConfig = fanNativeAd.buildLoadAdConfig().withAdListener(listener).build();
                                                    fanNativeAd.loadAd(loadAdConfig);

                                                }

                                            }

                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                            }
                                        }).build().loadAd(new AdManagerAdRequest.Builder().build());

                                    }

                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            }).build().loadAd(new AdRequest.Builder().build());

                        }
                    }

                    @Override
                    public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                    }

                    @Override
                    public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                    }
                });
                googleNativeAd.load();
            }
        }

    }

    /**
     * Waterfall: Zenvovel native, AdMob native, Ad Manager native, then a Facebook native banner.
     * Does nothing when adConfigs is empty or googleNativeLoaded2 is already true.
     */
    public void loadZenvovelNativeBanner() {

        if (adConfigs != null && adConfigs.size() > 0) {
            if (!googleNativeLoaded2) {

                // Same Zenvovel unit as the other two methods, but with its own flag and lists, so
                // each method can keep a separate ad from it.
                GoogleNativeAd googleNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                    @Override
                    public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
                        // googleNativeAds and googleNativeAdsLoaded are filled together, one entry
                        // each, and stay index-aligned.
                        googleNativeAds.add(googleNativeAd);
                        googleNativeAdsLoaded.add(nativeAd);
                        googleNativeLoaded2 = true;
                    }

                    @Override
                    public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.zenvovel.ads.AdError adError) {

                        // admobNativeBannerReady guards this AdMob native tier. It becomes true when an ad
                        // is added to admobNativeBannerAds.
                        if (!admobNativeBannerReady) {
                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                    admobNativeBannerAds.add(nativeAd);
                                    admobNativeBannerReady = true;

                                }
                            });

                            builder.withAdListener(new AdListener() {

                                @SuppressLint({"MissingPermission", "VisibleForTests"})
                                @Override
                                public void onAdFailedToLoad(LoadAdError error) {
                                    super.onAdFailedToLoad(error);
                                    if (!fallbackNativeLoaded) {
                                        AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdManagerNativeId());
                                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override
                                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                                adxNativeBannerAds.add(nativeAd);
                                                fallbackNativeLoaded = true;
                                            }
                                        });

                                        builder.withAdListener(new AdListener() {

                                            @SuppressLint("MissingPermission")
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {
                                                super.onAdFailedToLoad(error);
                                                // Shares nativeBannerLoaded and nativeBannerAds with
                                                // loadNativeBannerAds. Once a Facebook native banner
                                                // loads through either method, this tier is skipped,
                                                // and loadNativeBannerAds skips its whole chain.
                                                if (!nativeBannerLoaded) {

                                                    NativeBannerAd nativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFacebookNativeBannerId());
                                                    NativeAdListener listener = new NativeAdListener() {
                                                        @Override
                                                        public void onError(Ad ad, AdError adError) {
                                                            // Last tier of this chain. The error message is read
                                                            // and dropped, so a failure ends the chain with no
                                                            // list changed.
                                                            adError.getErrorMessage();

                                                        }

                                                        @Override
                                                        public void onAdLoaded(Ad ad) {
                                                            nativeBannerAds.add(nativeBannerAd);
                                                            nativeBannerLoaded = true;

                                                        }

                                                        @Override
                                                        public void onAdClicked(Ad ad) {

                                                        }

                                                        @Override
                                                        public void onLoggingImpression(Ad ad) {

                                                        }

                                                        @Override
                                                        public void onMediaDownloaded(Ad ad) {

                                                        }
                                                    };
                                                    NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build();
                                                    nativeBannerAd.loadAd(loadAdConfig);

                                                }

                                            }

                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                            }
                                        }).build().loadAd(new AdManagerAdRequest.Builder().build());

                                    }

                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            }).build().loadAd(new AdRequest.Builder().build());

                        }
                    }

                    @Override
                    public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                    }

                    @Override
                    public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                    }
                });
                googleNativeAd.load();

            }
        }

    }

    public static boolean admobNativeLoaded2;

    /**
     * Loaded banners are only ever added to these lists in this class, one entry for each successful
     * load. Only showBanner removes entries: the one it shows.
     */
    public static ArrayList<AdView> adViews = new ArrayList<>();
    public static boolean adManagerBannerLoaded;
    public static ArrayList<AdManagerAdView> adManagerBanners = new ArrayList<>();
    public static ArrayList<com.facebook.ads.AdView> facebookBanners = new ArrayList<>();
    public static ArrayList<BannerAd> zenvovelBanners = new ArrayList<>();

    /**
     * Each flag is set only in the success callback of its own step and is never cleared in this
     * class. Once a step has succeeded, later calls skip it for the life of the process.
     */
    public static boolean admobNativeBannerReady;

    /**
     * Each list from here through googleNativeAdsLoaded3 gains entries only in a success callback
     * above. Only the show methods remove entries: the one they show. The flag set in the same
     * callback never returns to false here, so each tier loads again only in the pending-request
     * case described above.
     *
     * Receives the AdMob medium-rectangle banners that both chains load after every native source
     * has failed. A view is added only from its own onAdLoaded.
     */
    public static ArrayList<AdView> adViewsFallback = new ArrayList<>();

    /**
     * Banner counterparts of the native flags. Each is set only in its banner's loaded callback
     * and guards that banner step in both chains the same way.
     */
    public static boolean adManagerBannerLoaded2;

    /**
     * Ad Manager banners from the second banner fallback, added only once loaded.
     */
    public static ArrayList<AdManagerAdView> adManagerViews = new ArrayList<>();

    /**
     * Audience Network banners from the third banner fallback, added only once loaded.
     */
    public static ArrayList<com.facebook.ads.AdView> facebookAdViews = new ArrayList<>();

    /**
     * Zenvovel banners from the last fallback step of both chains.
     */
    public static ArrayList<BannerAd> zenvovelBanners2 = new ArrayList<>();

    /**
     * These static lists are shared by all instances: each successful load appends one ad, and
     * only showNative removes one, the ad it shows.
     */
    public static ArrayList<NativeAd> admobNativeBannerAds = new ArrayList<>();
    public static ArrayList<NativeAd> admobNativeAds = new ArrayList<>();

    /**
     * AdMob native ads, filled by whichever chain requests the AdMob native unit.
     */
    public static ArrayList<NativeAd> admobNatives = new ArrayList<>();
    public static ArrayList<NativeAd> adxNativeBannerAds = new ArrayList<>();
    public static ArrayList<NativeAd> adxNativeAds = new ArrayList<>();
    public static boolean adxNativeReady;

    /**
     * ADX native ads, loaded through the same Google AdLoader with the ADX unit id.
     */
    public static ArrayList<NativeAd> adxNatives = new ArrayList<>();
    public static ArrayList<NativeBannerAd> nativeBannerAds = new ArrayList<>();

    /**
     * Audience Network native ads that reported onAdLoaded.
     */
    public static ArrayList<com.facebook.ads.NativeAd> facebookNativeAds = new ArrayList<>();
    public static boolean googleNativeLoaded2;

    /**
     * googleNativeAds and googleNativeAdsLoaded are appended together in one callback, so the same
     * index in both refers to the same Zenvovel load.
     */
    public static ArrayList<GoogleNativeAd> googleNativeAds = new ArrayList<>();

    /**
     * googleNativeAds2 with googleNativeAdsLoaded2, and zenvovelNativeAds with
     * googleNativeAdsLoaded3, are paired by index the same way.
     */
    public static ArrayList<GoogleNativeAd> googleNativeAds2 = new ArrayList<>();

    /**
     * Filled together with googleNativeAdsLoaded3 in the same callback, so equal indexes refer to
     * the same Zenvovel load.
     */
    public static ArrayList<GoogleNativeAd> zenvovelNativeAds = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded2 = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded3 = new ArrayList<>();

    /**
     * Only index 0 is read. While this list is empty, every load method returns without requesting
     * anything.
     *
     * Both show methods and loadNativeAds do nothing until this list holds at least one entry.
     *
     * Every load method reads only the element at index 0, so its order decides which ad unit IDs
     * are used.
     *
     * Only index 0 is read. While this list is null or empty, every load method does nothing.
     *
     * All load methods read unit ids from element 0 only. Any later entries are ignored.
     *
     * Only element 0 is ever read; it supplies every ad unit id used below. If this list is null
     * or empty, both start methods do nothing.
     *
     * Only the first entry is ever read; any further configs are ignored by the loaders here.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    /**
     * Holds the last Ad Manager interstitial that loaded. adManagerAdLoaded is checked before any
     * new Ad Manager request.
     */
    public static AdManagerInterstitialAd adManagerInterstitialAd;
    public static boolean zenvovelAppOpenLoaded;

    /**
     * Holds at most one pending caller. Paths that skip or turn off ads call it and then set it to
     * null so it runs only once.
     *
     * Static, so one pending dismissal listener is shared by all networks and all AdManager
     * instances; setting it again replaces the earlier one.
     *
     * The pending step after the splash ad. The Zenvovel dismiss handlers run it once and then set
     * it to null, so a later dismissal does not start a second activity.
     *
     * Set by callers before an app open ad is shown. It fires only from the Zenvovel dismiss
     * callback.
     */
    public static DismissCallback callback;
    public FullScreenContentCallback fullScreenContentCallback;

    /**
     * Notified once when a shown Facebook or Zenvovel interstitial is dismissed.
     *
     * Runs after a splash ad closes, to move on to the next screen.
     *
     * Single-method interface, so callers can pass a lambda for the dismiss event.
     */
    public interface DismissCallback {
        /**
         * Called once when the Zenvovel app open ad is dismissed, before the next app open load begins.
         */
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

    /** Runs the waiting caller, if any, once and forgets it. */
    public static void releaseCallback() {
        if (callback != null) {
            callback.onDismissed();
            callback = null;
        }
    }

    public void showAd(DismissCallback dismissCallback) {
        // The callback lives in a static field, so a second call made before the first caller is
        // released replaces it. The earlier callback is then no longer reachable through this
        // field.
        callback = dismissCallback;
        if (adConfigs != null && adConfigs.size() > 0) {
            // Only the first config entry is read. A null network string throws
            // NullPointerException on equalsIgnoreCase. A value that matches none of the branches
            // releases the caller at once, as "off" does.
            String network = adConfigs.get(0).getInterstitialNetwork();
            // The "admob" chain is: AdMob interstitial, then the Ad Manager interstitial, then
            // zenvovelInterstitial, then facebookInterstitialAd. Every show is followed by
            // loadAdmobInterstitial().
            if (network.equalsIgnoreCase("admob")) {
                callback = dismissCallback;
                // The counter only moves for the first network in the chain whose ready flag is
                // set. When every flag in the chain is false, the count is unchanged and the
                // caller is released at once.
                if (admobInterstitialReady) {
                    tapCount = AdPrefs.getInstance(appContext).getCount();
                    // Every interstitial goes through the same counter. An ad is shown only when
                    // the stored count reaches getAdFrequency(), and the count then goes back to 1.
                    // Otherwise the count goes up by one and the caller is released at once. With
                    // a frequency of 3 and a stored count of 1, three calls give: skip (count
                    // becomes 2), skip (count becomes 3), show (count resets to 1).
                    if (tapCount >= adConfigs.get(0).getAdFrequency() && admobInterstitial != null) {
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
                        loadAdmobInterstitial();

                    } else {
                        tapCount++;
                        AdPrefs.getInstance(appContext).setCount(tapCount);
                        if (callback != null) {
                            callback.onDismissed();
                            callback = null;
                        }

                    }
                } else {
                    if (adManagerAdLoaded) {
                        tapCount = AdPrefs.getInstance(appContext).getCount();
                        if (tapCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                            AdPrefs.getInstance(appContext).setCount(1);
                            adManagerInterstitialAd.show((Activity) appContext);
                            adManagerAdLoaded = false;
                            loadAdmobInterstitial();

                        } else {
                            tapCount++;
                            AdPrefs.getInstance(appContext).setCount(tapCount);
                            if (callback != null) {
                                callback.onDismissed();
                                callback = null;
                            }

                        }
                    } else {
                        if (zenvovelInterstitialLoaded) {
                            tapCount = AdPrefs.getInstance(appContext).getCount();
                            if (tapCount >= adConfigs.get(0).getAdFrequency() && zenvovelInterstitial != null) {
                                AdPrefs.getInstance(appContext).setCount(1);
                                zenvovelInterstitial.showAd();
                                zenvovelInterstitialLoaded = false;
                                loadAdmobInterstitial();

                            } else {
                                tapCount++;
                                AdPrefs.getInstance(appContext).setCount(tapCount);
                                if (callback != null) {
                                    callback.onDismissed();
                                    callback = null;
                                }

                            }
                        } else {
                            if (facebookInterstitialLoaded) {
                                tapCount = AdPrefs.getInstance(appContext).getCount();
                                if (tapCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                                    AdPrefs.getInstance(appContext).setCount(1);
                                    facebookInterstitialAd.show();
                                    facebookInterstitialLoaded = false;
                                    loadAdmobInterstitial();

                                } else {
                                    tapCount++;
                                    AdPrefs.getInstance(appContext).setCount(tapCount);
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }

                                }
                            } else {
                                releaseCallback();
                            }

                        }

                    }

                }
            } else {
                // The "adx" chain is: Ad Manager interstitial, then AdMob, then
                // zenvovelInterstitial, then facebookInterstitialAd. Every show is followed by
                // loadAdxInterstitial().
                if (network.equalsIgnoreCase("adx")) {
                    callback = dismissCallback;
                    if (adManagerAdLoaded) {
                        tapCount = AdPrefs.getInstance(appContext).getCount();
                        if (tapCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                            AdPrefs.getInstance(appContext).setCount(1);
                            adManagerInterstitialAd.show((Activity) appContext);
                            adManagerAdLoaded = false;
                            loadAdxInterstitial();

                        } else {
                            tapCount++;
                            AdPrefs.getInstance(appContext).setCount(tapCount);
                            if (callback != null) {
                                callback.onDismissed();
                                callback = null;
                            }

                        }
                    } else {
                        if (admobInterstitialReady) {
                            tapCount = AdPrefs.getInstance(appContext).getCount();
                            if (tapCount >= adConfigs.get(0).getAdFrequency() && admobInterstitial != null) {
                                AdPrefs.getInstance(appContext).setCount(1);
                                admobInterstitial.show((Activity) appContext);
                                admobInterstitialReady = false;
                                loadAdxInterstitial();

                            } else {
                                tapCount++;
                                AdPrefs.getInstance(appContext).setCount(tapCount);
                                if (callback != null) {
                                    callback.onDismissed();
                                    callback = null;
                                }

                            }
                        } else {
                            if (zenvovelInterstitialLoaded) {
                                tapCount = AdPrefs.getInstance(appContext).getCount();
                                if (tapCount >= adConfigs.get(0).getAdFrequency() && zenvovelInterstitial != null) {
                                    AdPrefs.getInstance(appContext).setCount(1);
                                    zenvovelInterstitial.showAd();
                                    zenvovelInterstitialLoaded = false;
                                    loadAdxInterstitial();

                                } else {
                                    tapCount++;
                                    AdPrefs.getInstance(appContext).setCount(tapCount);
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }

                                }
                            } else {
                                if (facebookInterstitialLoaded) {
                                    tapCount = AdPrefs.getInstance(appContext).getCount();
                                    if (tapCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                                        AdPrefs.getInstance(appContext).setCount(1);
                                        facebookInterstitialAd.show();
                                        facebookInterstitialLoaded = false;
                                        loadAdxInterstitial();

                                    } else {
                                        tapCount++;
                                        AdPrefs.getInstance(appContext).setCount(tapCount);
                                        if (callback != null) {
                                            callback.onDismissed();
                                            callback = null;
                                        }

                                    }
                                } else {
                                    releaseCallback();
                                }
                            }

                        }
                    }
                } else {
                    // The "fb" chain is: facebookInterstitialAd, then AdMob, then Ad Manager, then
                    // zenvovelInterstitial. Every show is followed by loadFacebookInterstitial().
                    if (network.equalsIgnoreCase("fb")) {
                        callback = dismissCallback;
                        if (facebookInterstitialLoaded) {
                            tapCount = AdPrefs.getInstance(appContext).getCount();
                            if (tapCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                                AdPrefs.getInstance(appContext).setCount(1);
                                facebookInterstitialAd.show();
                                facebookInterstitialLoaded = false;
                                loadFacebookInterstitial();

                            } else {
                                tapCount++;
                                AdPrefs.getInstance(appContext).setCount(tapCount);
                                if (callback != null) {
                                    callback.onDismissed();
                                    callback = null;
                                }

                            }
                        } else {
                            if (admobInterstitialReady) {
                                tapCount = AdPrefs.getInstance(appContext).getCount();
                                if (tapCount >= adConfigs.get(0).getAdFrequency() && admobInterstitial != null) {
                                    AdPrefs.getInstance(appContext).setCount(1);
                                    admobInterstitial.show((Activity) appContext);
                                    admobInterstitialReady = false;
                                    loadFacebookInterstitial();

                                } else {
                                    tapCount++;
                                    AdPrefs.getInstance(appContext).setCount(tapCount);
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }

                                }
                            } else {
                                if (adManagerAdLoaded) {
                                    tapCount = AdPrefs.getInstance(appContext).getCount();
                                    if (tapCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                                        AdPrefs.getInstance(appContext).setCount(1);
                                        adManagerInterstitialAd.show((Activity) appContext);
                                        adManagerAdLoaded = false;
                                        loadFacebookInterstitial();

                                    } else {
                                        tapCount++;
                                        AdPrefs.getInstance(appContext).setCount(tapCount);
                                        if (callback != null) {
                                            callback.onDismissed();
                                            callback = null;
                                        }

                                    }
                                } else {
                                    if (zenvovelInterstitialLoaded) {
                                        tapCount = AdPrefs.getInstance(appContext).getCount();
                                        if (tapCount >= adConfigs.get(0).getAdFrequency() && zenvovelInterstitial != null) {
                                            AdPrefs.getInstance(appContext).setCount(1);
                                            zenvovelInterstitial.showAd();
                                            zenvovelInterstitialLoaded = false;
                                            loadFacebookInterstitial();

                                        } else {
                                            tapCount++;
                                            AdPrefs.getInstance(appContext).setCount(tapCount);
                                            if (callback != null) {
                                                callback.onDismissed();
                                                callback = null;
                                            }

                                        }
                                    } else {
                                        releaseCallback();
                                    }

                                }
                            }
                        }
                    } else {
                        // The "zenvovel" chain is: zenvovelInterstitial, then AdMob, then Ad
                        // Manager, then facebookInterstitialAd. Every show is followed by
                        // loadZenvovelInterstitial().
                        if (network.equalsIgnoreCase("zenvovel")) {
                            callback = dismissCallback;
                            if (zenvovelInterstitialLoaded) {
                                tapCount = AdPrefs.getInstance(appContext).getCount();
                                if (tapCount >= adConfigs.get(0).getAdFrequency() && zenvovelInterstitial != null) {
                                    AdPrefs.getInstance(appContext).setCount(1);
                                    zenvovelInterstitial.showAd();
                                    zenvovelInterstitialLoaded = false;
                                    loadZenvovelInterstitial();

                                } else {
                                    tapCount++;
                                    AdPrefs.getInstance(appContext).setCount(tapCount);
                                    if (callback != null) {
                                        callback.onDismissed();
                                        callback = null;
                                    }

                                }
                            } else {
                                if (admobInterstitialReady) {
                                    tapCount = AdPrefs.getInstance(appContext).getCount();
                                    if (tapCount >= adConfigs.get(0).getAdFrequency() && admobInterstitial != null) {
                                        AdPrefs.getInstance(appContext).setCount(1);
                                        admobInterstitial.show((Activity) appContext);
                                        admobInterstitialReady = false;
                                        loadZenvovelInterstitial();

                                    } else {
                                        tapCount++;
                                        AdPrefs.getInstance(appContext).setCount(tapCount);
                                        if (callback != null) {
                                            callback.onDismissed();
                                            callback = null;
                                        }

                                    }
                                } else {
                                    if (adManagerAdLoaded) {
                                        tapCount = AdPrefs.getInstance(appContext).getCount();
                                        if (tapCount >= adConfigs.get(0).getAdFrequency() && adManagerInterstitialAd != null) {
                                            AdPrefs.getInstance(appContext).setCount(1);
                                            adManagerInterstitialAd.show((Activity) appContext);
                                            adManagerAdLoaded = false;
                                            loadZenvovelInterstitial();

                                        } else {
                                            tapCount++;
                                            AdPrefs.getInstance(appContext).setCount(tapCount);
                                            if (callback != null) {
                                                callback.onDismissed();
                                                callback = null;
                                            }

                                        }
                                    } else {
                                        if (facebookInterstitialLoaded) {
                                            tapCount = AdPrefs.getInstance(appContext).getCount();
                                            if (tapCount >= adConfigs.get(0).getAdFrequency() && facebookInterstitialAd != null) {
                                                AdPrefs.getInstance(appContext).setCount(1);
                                                facebookInterstitialAd.show();
                                                facebookInterstitialLoaded = false;
                                                loadZenvovelInterstitial();

                                            } else {
                                                tapCount++;
                                                AdPrefs.getInstance(appContext).setCount(tapCount);
                                                if (callback != null) {
                                                    callback.onDismissed();
                                                    callback = null;
                                                }

                                            }
                                        } else {
                                            releaseCallback();
                                        }
                                    }

                                }

                            }
                        } else {
                            // "appopen" shows an app-open ad in place of an interstitial. The
                            // network comes from getAppOpenInterstitialNetwork() and the same
                            // frequency counter applies. No load call follows a show on this path.
                            if (network.equalsIgnoreCase("appopen")) {
                                callback = dismissCallback;
                                if (adConfigs != null && adConfigs.size() > 0) {
                                    String networkAppOpen = adConfigs.get(0).getAppOpenInterstitialNetwork();
                                    // This callback object is attached only to the two Google
                                    // AppOpenAd objects. The Zenvovel app-open shows below get no
                                    // callback from it.
                                    AppOpenCallback appOpenCallback = new AppOpenCallback(this, networkAppOpen);
                                    // The order for "admob" is appOpenAd, then adxAppOpenAd,
                                    // then zenvovelAppOpenAd.
                                    if (networkAppOpen.equalsIgnoreCase("admob")) {
                                        // Unlike the interstitial chains, there is no null check
                                        // on the ad object here. admobAppOpenLoaded may only be
                                        // true while appOpenAd is non-null, or show throws
                                        // NullPointerException.
                                        if (admobAppOpenLoaded) {
                                            tapCount = AdPrefs.getInstance(appContext).getCount();
                                            if (tapCount >= adConfigs.get(0).getAdFrequency()) {
                                                AdPrefs.getInstance(appContext).setCount(1);
                                                appOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                appOpenAd.show((Activity) appContext);
                                                admobAppOpenLoaded = false;

                                            } else {
                                                tapCount++;
                                                AdPrefs.getInstance(appContext).setCount(tapCount);
                                                if (callback != null) {
                                                    callback.onDismissed();
                                                    callback = null;
                                                }

                                            }

                                        } else {
                                            if (adxAppOpenLoaded) {
                                                tapCount = AdPrefs.getInstance(appContext).getCount();
                                                if (tapCount >= adConfigs.get(0).getAdFrequency()) {
                                                    AdPrefs.getInstance(appContext).setCount(1);
                                                    adxAppOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                    adxAppOpenAd.show((Activity) appContext);
                                                    adxAppOpenLoaded = false;

                                                } else {
                                                    tapCount++;
                                                    AdPrefs.getInstance(appContext).setCount(tapCount);
                                                    if (callback != null) {
                                                        callback.onDismissed();
                                                        callback = null;
                                                    }

                                                }

                                            } else {
                                                if (zenvovelAppOpenLoaded) {
                                                    tapCount = AdPrefs.getInstance(appContext).getCount();
                                                    if (tapCount >= adConfigs.get(0).getAdFrequency()) {
                                                        // The count resets before isAvailable() is checked,
                                                        // so an unavailable Zenvovel ad still uses up this
                                                        // turn. In that case nothing is shown,
                                                        // zenvovelAppOpenLoaded stays true and the caller
                                                        // is released at once.
                                                        AdPrefs.getInstance(appContext).setCount(1);
                                                        if (zenvovelAppOpenAd.isAvailable()) {
                                                            zenvovelAppOpenAd.showAd((Activity) appContext);
                                                            zenvovelAppOpenLoaded = false;
                                                        } else {
                                                            releaseCallback();
                                                        }

                                                    } else {
                                                        tapCount++;
                                                        AdPrefs.getInstance(appContext).setCount(tapCount);
                                                        if (callback != null) {
                                                            callback.onDismissed();
                                                            callback = null;
                                                        }

                                                    }
                                                } else {
                                                    releaseCallback();
                                                }
                                            }
                                        }
                                    } else {
                                        // The order for "adx" is adxAppOpenAd, then
                                        // appOpenAd, then zenvovelAppOpenAd.
                                        if (networkAppOpen.equalsIgnoreCase("adx")) {
                                            if (adxAppOpenLoaded) {
                                                tapCount = AdPrefs.getInstance(appContext).getCount();
                                                if (tapCount >= adConfigs.get(0).getAdFrequency()) {
                                                    AdPrefs.getInstance(appContext).setCount(1);
                                                    adxAppOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                    adxAppOpenAd.show((Activity) appContext);
                                                    adxAppOpenLoaded = false;

                                                } else {
                                                    tapCount++;
                                                    AdPrefs.getInstance(appContext).setCount(tapCount);
                                                    if (callback != null) {
                                                        callback.onDismissed();
                                                        callback = null;
                                                    }

                                                }
                                            } else {
                                                if (admobAppOpenLoaded) {
                                                    tapCount = AdPrefs.getInstance(appContext).getCount();
                                                    if (tapCount >= adConfigs.get(0).getAdFrequency()) {
                                                        AdPrefs.getInstance(appContext).setCount(1);
                                                        appOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                        appOpenAd.show((Activity) appContext);
                                                        admobAppOpenLoaded = false;

                                                    } else {
                                                        tapCount++;
                                                        AdPrefs.getInstance(appContext).setCount(tapCount);
                                                        if (callback != null) {
                                                            callback.onDismissed();
                                                            callback = null;
                                                        }

                                                    }
                                                } else {
                                                    if (zenvovelAppOpenLoaded) {
                                                        tapCount = AdPrefs.getInstance(appContext).getCount();
                                                        if (tapCount >= adConfigs.get(0).getAdFrequency()) {
                                                            AdPrefs.getInstance(appContext).setCount(1);
                                                            if (zenvovelAppOpenAd.isAvailable()) {
                                                                zenvovelAppOpenAd.showAd((Activity) appContext);
                                                                zenvovelAppOpenLoaded = false;
                                                            } else {
                                                                releaseCallback();
                                                            }

                                                        } else {
                                                            tapCount++;
                                                            AdPrefs.getInstance(appContext).setCount(tapCount);
                                                            if (callback != null) {
                                                                callback.onDismissed();
                                                                callback = null;
                                                            }

                                                        }
                                                    } else {
                                                        releaseCallback();
                                                    }
                                                }
                                            }
                                        } else {
                                            // The order for "zenvovel" is zenvovelAppOpenAd, then
                                            // appOpenAd, then adxAppOpenAd.
                                            if (networkAppOpen.equalsIgnoreCase("zenvovel")) {
                                                if (zenvovelAppOpenLoaded) {
                                                    tapCount = AdPrefs.getInstance(appContext).getCount();
                                                    if (tapCount >= adConfigs.get(0).getAdFrequency()) {
                                                        AdPrefs.getInstance(appContext).setCount(1);
                                                        if (zenvovelAppOpenAd.isAvailable()) {
                                                            zenvovelAppOpenAd.showAd((Activity) appContext);
                                                            zenvovelAppOpenLoaded = false;
                                                        } else {
                                                            releaseCallback();
                                                        }

                                                    } else {
                                                        tapCount++;
                                                        AdPrefs.getInstance(appContext).setCount(tapCount);
                                                        if (callback != null) {
                                                            callback.onDismissed();
                                                            callback = null;
                                                        }

                                                    }
                                                } else {
                                                    if (admobAppOpenLoaded) {
                                                        tapCount = AdPrefs.getInstance(appContext).getCount();
                                                        if (tapCount >= adConfigs.get(0).getAdFrequency()) {
                                                            AdPrefs.getInstance(appContext).setCount(1);
                                                            appOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                            appOpenAd.show((Activity) appContext);
                                                            admobAppOpenLoaded = false;

                                                        } else {
                                                            tapCount++;
                                                            AdPrefs.getInstance(appContext).setCount(tapCount);
                                                            if (callback != null) {
                                                                callback.onDismissed();
                                                                callback = null;
                                                            }

                                                        }
                                                    } else {
                                                        if (adxAppOpenLoaded) {
                                                            tapCount = AdPrefs.getInstance(appContext).getCount();
                                                            if (tapCount >= adConfigs.get(0).getAdFrequency()) {
                                                                AdPrefs.getInstance(appContext).setCount(1);
                                                                adxAppOpenAd.setFullScreenContentCallback(appOpenCallback);
                                                                adxAppOpenAd.show((Activity) appContext);
                                                                adxAppOpenLoaded = false;

                                                            } else {
                                                                tapCount++;
                                                                AdPrefs.getInstance(appContext).setCount(tapCount);
                                                                if (callback != null) {
                                                                    callback.onDismissed();
                                                                    callback = null;
                                                                }

                                                            }
                                                        } else {
                                                            releaseCallback();
                                                        }
                                                    }
                                                }
                                            } else {
                                                // "off", or any other value, releases the caller at
                                                // once and leaves the stored count untouched.
                                                if (callback != null) {
                                                    callback.onDismissed();
                                                    callback = null;
                                                }

                                            }
                                        }
                                    }

                                }
                            } else {
                                // "off", or any other value, releases the caller at once
                                // without reading or changing the stored count.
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
            releaseCallback();
        }
    }

    /**
     * Shows an app-open ad immediately, with no frequency counter. The network comes from
     * getAppOpenNetwork(), which is a separate setting from the one the "appopen" branch of showAd
     * reads. When nothing is loaded, or the setting matches no branch, the callback is stored but
     * not called here.
     */
    public void showFullScreenAd(DismissCallback dismissCallback){
        if (adConfigs!=null&&adConfigs.size() > 0) {
            callback = dismissCallback;
            if (adConfigs != null && adConfigs.size() > 0) {
                String networkAppOpen = adConfigs.get(0).getAppOpenNetwork();
                // AppOpenCallback is attached only to the Google AppOpenAd objects. The Zenvovel
                // show paths below attach no callback here.
                AppOpenCallback appOpenCallback = new AppOpenCallback(this, networkAppOpen);
                // The orders match showAd's app-open branch: "admob" tries appOpenAd,
                // adxAppOpenAd, then Zenvovel; "adx" tries adxAppOpenAd first; "zenvovel" tries
                // Zenvovel first.
                if (networkAppOpen.equalsIgnoreCase("admob")) {
                    if (admobAppOpenLoaded) {
                        appOpenAd.setFullScreenContentCallback(appOpenCallback);
                        appOpenAd.show((Activity) appContext);
                        admobAppOpenLoaded = false;

                    } else {
                        if (adxAppOpenLoaded) {
                            adxAppOpenAd.setFullScreenContentCallback(appOpenCallback);
                            adxAppOpenAd.show((Activity) appContext);
                            adxAppOpenLoaded = false;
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
                        if (adxAppOpenLoaded) {
                            adxAppOpenAd.setFullScreenContentCallback(appOpenCallback);
                            adxAppOpenAd.show((Activity) appContext);
                            adxAppOpenLoaded = false;
                        } else {
                            if (admobAppOpenLoaded) {
                                appOpenAd.setFullScreenContentCallback(appOpenCallback);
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
                                    appOpenAd.setFullScreenContentCallback(appOpenCallback);
                                    appOpenAd.show((Activity) appContext);
                                    admobAppOpenLoaded = false;

                                } else {
                                    if (adxAppOpenLoaded) {
                                        adxAppOpenAd.setFullScreenContentCallback(appOpenCallback);
                                        adxAppOpenAd.show((Activity) appContext);
                                        adxAppOpenLoaded = false;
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

    public static boolean adxFallbackNativeLoaded;
    public static AdCallback adCallback;
    public static boolean facebookBannersReady;
    public static ArrayList<NativeAd> admobFallbackNatives = new ArrayList<>();
    public static ArrayList<NativeAd> adxFallbackNatives = new ArrayList<>();
    public int counter;

    /** What a screen runs once the ad shown for it is done. */
    public interface AdCallback {
        void onComplete();
    }

    /** Shows an interstitial (showAd), then runs onDone. */
    public void showInterstitialAd(AdCallback onDone) {
        showAd(onDone::onComplete);
    }

    /** Shows an app-open ad (showFullScreenAd), then runs onDone. */
    public void showAutoAd(AdCallback onDone) {
        showFullScreenAd(onDone::onComplete);
    }

    /**
     * Attaches at most one ready banner to adContainerView, replacing its children, then calls the
     * loader of the configured banner network.
     */
    @SuppressLint("MissingPermission")
    public void showBanner(ViewGroup adContainerView) {

        // Until loadConfig has stored a config, adConfigs is empty and this call does nothing.
        if (adConfigs != null && adConfigs.size() > 0) {
            // showing ad as it is in ad config response
            String bannerNetwork = adConfigs.get(0).getBannerNetwork();

            // Network names match case-insensitively, so "AdMob" also selects this branch. A null
            // name throws, and a name matching no branch shows nothing.
            if (bannerNetwork.equalsIgnoreCase("admob")) {

                // The order here is adViews, adManagerBanners, facebookBanners, zenvovelBanners.
                // Every branch reloads with loadAdmobBanner. If no flag is set, the container is
                // left as it was and no loader runs.
                if (admobBannerLoaded) {

                    if (adContainerView != null) {
                        // A set flag must come with a non-empty list. get(0) throws
                        // IndexOutOfBoundsException on an empty list, and this check only skips a
                        // null first element.
                        if (adViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViews.remove(0));

                                // The shown view is taken out of its list, so no later call
                                // adds it again while it has a parent (addView would throw
                                // IllegalStateException); every branch below does the same. The flag
                                // is cleared before the reload call, so a flag set again during
                                // that call is not overwritten.
                                admobBannerLoaded = false;    //important

                                getInstance(appContext).loadAdmobBanner();
                            } catch (Exception e) {
                                // Failures from the view calls are rethrown unchecked and still
                                // reach the caller. If removeAllViews or addView throws, the flag
                                // stays set and no reload starts.
                                throw new RuntimeException(e);
                            }

                        }
                    }

                } else if (adManagerBannerLoaded) {
                    if (adContainerView != null) {
                        if (adManagerBanners.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adManagerBanners.remove(0));

                                adManagerBannerLoaded = false; //important

                                getInstance(appContext).loadAdmobBanner();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (facebookBannersReady) {
                    // facebookBannersReady gates the facebookBanners slot. This branch has no try
                    // block, so an exception from addView propagates unwrapped.
                    if (adContainerView != null) {
                        if (facebookBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(facebookBanners.remove(0));

                            facebookBannersReady = false;  //important

                            getInstance(appContext).loadAdmobBanner();
                        }
                    }

                } else if (zenvovelBannersReady) {
                    // zenvovelBannersReady gates the zenvovelBanners slot.
                    if (adContainerView != null) {
                        if (zenvovelBanners.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(zenvovelBanners.remove(0));

                                zenvovelBannersReady = false;    //important

                                getInstance(appContext).loadAdmobBanner();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }

            } else if (bannerNetwork.equalsIgnoreCase("adx")) {

                // The configured network is tried first, then adViews, facebookBanners and
                // zenvovelBanners. The reload always goes to the configured network, not the slot
                // that was used. Example: "adx" configured and only admobBannerLoaded true shows
                // adViews' first view, clears admobBannerLoaded and calls loadAdxBanner.
                if (adManagerBannerLoaded) {

                    if (adContainerView != null) {
                        if (adManagerBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adManagerBanners.remove(0));

                            adManagerBannerLoaded = false;     //important

                            getInstance(appContext).loadAdxBanner();
                        }
                    }

                } else if (admobBannerLoaded) {

                    if (adContainerView != null) {
                        if (adViews.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adViews.remove(0));

                            admobBannerLoaded = false;   //important

                            getInstance(appContext).loadAdxBanner();
                        }
                    }

                } else if (facebookBannersReady) {
                    if (adContainerView != null) {
                        if (facebookBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(facebookBanners.remove(0));

                            facebookBannersReady = false;   //important

                            getInstance(appContext).loadAdxBanner();
                        }
                    }

                } else if (zenvovelBannersReady) {
                    if (adContainerView != null) {
                        if (zenvovelBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.removeView(adContainerView);
                            adContainerView.addView(zenvovelBanners.remove(0));

                            zenvovelBannersReady = false;     //important

                            getInstance(appContext).loadAdxBanner();
                        }
                    }
                }

            } else if (bannerNetwork.equalsIgnoreCase("fb")) {

                // The order here is facebookBanners, adViews, adManagerBanners, zenvovelBanners.
                // Every branch reloads with loadFacebookBanner.
                if (facebookBannersReady) {
                    if (adContainerView != null) {
                        if (facebookBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(facebookBanners.remove(0));

                            facebookBannersReady = false;   //important

                            getInstance(appContext).loadFacebookBanner();
                        }
                    }

                } else if (admobBannerLoaded) {

                    if (adContainerView != null) {
                        if (adViews.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adViews.remove(0));

                            admobBannerLoaded = false;   //important

                            getInstance(appContext).loadFacebookBanner();
                        }
                    }

                } else if (adManagerBannerLoaded) {
                    if (adContainerView != null) {
                        if (adManagerBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adManagerBanners.remove(0));

                            adManagerBannerLoaded = false;   //important

                            getInstance(appContext).loadFacebookBanner();
                        }
                    }

                } else if (zenvovelBannersReady) {
                    if (adContainerView != null) {
                        if (zenvovelBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(zenvovelBanners.remove(0));

                            zenvovelBannersReady = false;  //important

                            getInstance(appContext).loadFacebookBanner();
                        }
                    }
                }

            } else if (bannerNetwork.equalsIgnoreCase("zenvovel")) {

                // The order here is zenvovelBanners, adViews, adManagerBanners, facebookBanners.
                // Every branch reloads with loadZenvovelBanner.
                if (zenvovelBannersReady) {
                    if (adContainerView != null) {
                        if (zenvovelBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(zenvovelBanners.remove(0));

                            zenvovelBannersReady = false;   //important

                            getInstance(appContext).loadZenvovelBanner();
                        }
                    }
                } else if (admobBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViews.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adViews.remove(0));

                            admobBannerLoaded = false;   //important

                            getInstance(appContext).loadZenvovelBanner();
                        }
                    }

                } else if (adManagerBannerLoaded) {
                    if (adContainerView != null) {
                        if (adManagerBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adManagerBanners.remove(0));

                            adManagerBannerLoaded = false;   //important

                            getInstance(appContext).loadZenvovelBanner();
                        }
                    }

                } else if (facebookBannersReady) {
                    if (adContainerView != null) {
                        if (facebookBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(facebookBanners.remove(0));

                            facebookBannersReady = false;    //important

                            getInstance(appContext).loadZenvovelBanner();
                        }
                    }
                }
            }
        }
    }

    // native ads, falling back to the loaded banners
    @SuppressLint("MissingPermission")
    public void showNative(ViewGroup adContainerView) {

        // With no stored config this call does nothing. A network name matching no branch, or no
        // set flag, also leaves the container unchanged.
        if (adConfigs != null && adConfigs.size() > 0) {
            // showing ad as it is in ad config response
            String nativeNetwork = adConfigs.get(0).getNativeNetwork();

            // The native slots are tried first: admobNatives, adxNatives, googleNativeAdsLoaded3,
            // facebookNativeAds. Then come the banner fallbacks: adViewsFallback, adManagerViews,
            // facebookAdViews, zenvovelBanners2. The first set flag wins and only one ad is
            // attached.
            if (nativeNetwork.equalsIgnoreCase("admob")) {

                // Native branches pass adContainerView to NativeTemplate without the null check
                // the banner fallbacks make. A new NativeTemplate is built on appContext for each
                // display.
                if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(admobNatives.remove(0), adContainerView);

                    // Cleared so the same NativeAd is not rendered again on the next call. While
                    // the flag is set, admobNatives must be non-empty or remove(0) throws.
                    googleNativeLoaded = false;   //important

                    getInstance(appContext).loadAdmobNative();
                } else if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(adxNatives.remove(0), adContainerView);

                    adxNativeReady = false;    //important

                    getInstance(appContext).loadAdmobNative();
                } else if (zenvovelNativeLoaded) {
                    // zenvovelNativeLoaded gates googleNativeAdsLoaded3, which holds Google
                    // NativeAd objects. That is why it goes through showNativeAd rather than
                    // showFacebookNativeAd.
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(googleNativeAdsLoaded3.remove(0), adContainerView);
                    zenvovelNativeAds.remove(0);

                    zenvovelNativeLoaded = false;    //important

                    getInstance(appContext).loadAdmobNative();

                } else if (facebookNativeLoaded) {
                    // facebookNativeLoaded gates facebookNativeAds, the only list of Facebook native
                    // objects, so only this slot uses showFacebookNativeAd.
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showFacebookNativeAd(facebookNativeAds.remove(0), adContainerView);

                    facebookNativeLoaded = false;    //important

                    getInstance(appContext).loadAdmobNative();

                } else if (googleBannerLoaded) {
                    // The banner fallbacks read adViewsFallback, adManagerViews, facebookAdViews
                    // and zenvovelBanners2, not the lists showBanner reads. These branches skip a
                    // null container.
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.remove(0));
                                googleBannerLoaded = false; // important
                                getInstance(appContext).loadAdmobNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                } else if (adManagerBannerLoaded2) {
                    if (adContainerView != null) {
                        if (adManagerViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adManagerViews.remove(0));
                                adManagerBannerLoaded2 = false; // important
                                getInstance(appContext).loadAdmobNative();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (facebookBannerLoaded) {

                    if (adContainerView != null) {
                        if (facebookAdViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(facebookAdViews.remove(0));
                                facebookBannerLoaded = false;  // important
                                getInstance(appContext).loadAdmobNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (zenvovelBannerLoaded) {

                    if (adContainerView != null) {
                        if (zenvovelBanners2.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(zenvovelBanners2.remove(0));
                                zenvovelBannerLoaded = false;  // important
                                getInstance(appContext).loadAdmobNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            } else if (nativeNetwork.equalsIgnoreCase("adx")) {

                // The order here is adxNatives, admobNatives, facebookNativeAds,
                // googleNativeAdsLoaded3, then the four banner fallbacks. Every branch reloads
                // with loadAdxNative.
                if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(adxNatives.remove(0), adContainerView);

                    adxNativeReady = false;    //important

                    getInstance(appContext).loadAdxNative();
                } else if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(admobNatives.remove(0), adContainerView);

                    googleNativeLoaded = false;    //important

                    getInstance(appContext).loadAdxNative();
                } else if (facebookNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showFacebookNativeAd(facebookNativeAds.remove(0), adContainerView);

                    facebookNativeLoaded = false;   //important

                    getInstance(appContext).loadAdxNative();
                } else if (zenvovelNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(googleNativeAdsLoaded3.remove(0), adContainerView);
                    zenvovelNativeAds.remove(0);

                    zenvovelNativeLoaded = false;   //important

                    getInstance(appContext).loadAdxNative();

                } else if (googleBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.remove(0));
                                googleBannerLoaded = false;   //important

                                getInstance(appContext).loadAdxNative();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (adManagerBannerLoaded2) {
                    if (adContainerView != null) {
                        if (adManagerViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adManagerViews.remove(0));
                                adManagerBannerLoaded2 = false;

                                getInstance(appContext).loadAdxNative();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (facebookBannerLoaded) {

                    if (adContainerView != null) {
                        if (facebookAdViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(facebookAdViews.remove(0));
                                facebookBannerLoaded = false;

                                getInstance(appContext).loadAdxNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                } else if (zenvovelBannerLoaded) {

                    if (adContainerView != null) {
                        if (zenvovelBanners2.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(zenvovelBanners2.remove(0));
                                zenvovelBannerLoaded = false;  // important
                                getInstance(appContext).loadAdxNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }

            } else if (nativeNetwork.equalsIgnoreCase("fb")) {

                // The order here is facebookNativeAds, admobNatives, adxNatives,
                // googleNativeAdsLoaded3, then the four banner fallbacks.
                if (facebookNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showFacebookNativeAd(facebookNativeAds.remove(0), adContainerView);

                    facebookNativeLoaded = false;    //important

                    getInstance(appContext).loadFacebookNative();
                } else if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(admobNatives.remove(0), adContainerView);

                    googleNativeLoaded = false;    //important

                    getInstance(appContext).loadFacebookNative();
                } else if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(adxNatives.remove(0), adContainerView);

                    adxNativeReady = false;    //important

                    getInstance(appContext).loadFacebookNative();
                } else if (zenvovelNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(googleNativeAdsLoaded3.remove(0), adContainerView);
                    zenvovelNativeAds.remove(0);

                    zenvovelNativeLoaded = false;   //important

                    getInstance(appContext).loadFacebookNative();

                } else if (googleBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.remove(0));
                                googleBannerLoaded = false;   //important

                                getInstance(appContext).loadFacebookNative();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (adManagerBannerLoaded2) {
                    if (adContainerView != null) {
                        if (adManagerViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adManagerViews.remove(0));
                                adManagerBannerLoaded2 = false;  //important

                                getInstance(appContext).loadFacebookNative();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (facebookBannerLoaded) {

                    if (adContainerView != null) {
                        if (facebookAdViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(facebookAdViews.remove(0));
                                facebookBannerLoaded = false;   //important

                                getInstance(appContext).loadFacebookNative();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                } else if (zenvovelBannerLoaded) {

                    if (adContainerView != null) {
                        if (zenvovelBanners2.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(zenvovelBanners2.remove(0));
                                zenvovelBannerLoaded = false;  // important
                                getInstance(appContext).loadFacebookNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }

            } else if (nativeNetwork.equalsIgnoreCase("zenvovel")) {

                // The order here is googleNativeAdsLoaded3, admobNatives, adxNatives,
                // facebookNativeAds, then the four banner fallbacks.
                if (zenvovelNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(googleNativeAdsLoaded3.remove(0), adContainerView);
                    zenvovelNativeAds.remove(0);

                    zenvovelNativeLoaded = false;   //important

                    getInstance(appContext).loadZenvovelNative();

                } else if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(admobNatives.remove(0), adContainerView);

                    googleNativeLoaded = false;   //important

                    getInstance(appContext).loadZenvovelNative();
                } else if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(adxNatives.remove(0), adContainerView);

                    adxNativeReady = false;  //important

                    getInstance(appContext).loadZenvovelNative();
                } else if (facebookNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showFacebookNativeAd(facebookNativeAds.remove(0), adContainerView);

                    facebookNativeLoaded = false;   // important

                    getInstance(appContext).loadZenvovelNative();

                } else if (googleBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.remove(0));
                                googleBannerLoaded = false;   //important
                                getInstance(appContext).loadZenvovelNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (adManagerBannerLoaded2) {
                    if (adContainerView != null) {
                        if (adManagerViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adManagerViews.remove(0));
                                adManagerBannerLoaded2 = false;  //important
                                getInstance(appContext).loadZenvovelNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (facebookBannerLoaded) {

                    if (adContainerView != null) {
                        if (facebookAdViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(facebookAdViews.remove(0));
                                facebookBannerLoaded = false;   //important
                                getInstance(appContext).loadZenvovelNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (zenvovelBannerLoaded) {

                    if (adContainerView != null) {
                        if (zenvovelBanners2.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(zenvovelBanners2.remove(0));
                                zenvovelBannerLoaded = false;  // important
                                getInstance(appContext).loadZenvovelNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }

            } else if (nativeNetwork.equalsIgnoreCase("mrec")) {

                // For "mrec" the banner slots come before the native ones, the reverse of the
                // other native networks. The order is adViewsFallback, adManagerViews,
                // zenvovelBanners2, facebookAdViews, then admobNatives, adxNatives,
                // googleNativeAdsLoaded3, facebookNativeAds. Every branch reloads with loadMrec.
                if (googleBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.remove(0));
                                googleBannerLoaded = false; // important
                                getInstance(appContext).loadMrec();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (adManagerBannerLoaded2) {
                    if (adContainerView != null) {
                        if (adManagerViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adManagerViews.remove(0));
                                adManagerBannerLoaded2 = false; // important
                                getInstance(appContext).loadMrec();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (zenvovelBannerLoaded) {
                    if (adContainerView != null) {
                        if (zenvovelBanners2.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(zenvovelBanners2.remove(0));
                                zenvovelBannerLoaded = false; // important
                                getInstance(appContext).loadMrec();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (facebookBannerLoaded) {
                    if (adContainerView != null) {
                        if (facebookAdViews.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(facebookAdViews.remove(0));
                                facebookBannerLoaded = false; // important
                                getInstance(appContext).loadMrec();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(admobNatives.remove(0), adContainerView);

                    googleNativeLoaded = false;    //important

                    getInstance(appContext).loadMrec();
                } else if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(adxNatives.remove(0), adContainerView);

                    adxNativeReady = false;  //important

                    getInstance(appContext).loadMrec();
                } else if (zenvovelNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showNativeAd(googleNativeAdsLoaded3.remove(0), adContainerView);
                    zenvovelNativeAds.remove(0);

                    zenvovelNativeLoaded = false;   //important

                    getInstance(appContext).loadMrec();

                } else if (facebookNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    nativeTemplate.showFacebookNativeAd(facebookNativeAds.remove(0), adContainerView);

                    facebookNativeLoaded = false;    //important

                    getInstance(appContext).loadMrec();
                }
            }
        }

    }

    /**
     * Requests the ad settings for this app's package name. On success it stores the single config
     * the show methods read at index 0, then starts one loader per ad type. appContext must be set
     * before this runs.
     */
    public void loadConfig() {
        String packageName = appContext.getPackageName();

        ApiClient.getClient().create(ApiService.class).getAdSettings(packageName).enqueue(new Callback<AdSettingsResponse>() {
            @Override
            public void onResponse(Call<AdSettingsResponse> call, Response<AdSettingsResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        if (response.body().getConfig() != null) {

                            // Cleared before adding, so afterwards the list holds only this
                            // config, at the index 0 that both show methods read.
                            adConfigs.clear();
                            adConfigs.add(response.body().getConfig());

                            // These calls run for every stored config, before the redirect check,
                            // so they also run when the redirect is taken.
                            OneSignal.initWithContext(appContext);

                            OneSignal.setAppId(adConfigs.get(0).getNotificationAppId());

                            // for zenvovel id
                            ZenvovelSdk.initialize(appContext, adConfigs.get(0).getZenvovelAppKey());

                            // a non-empty package name sends the user to that app's store page
                            String redirectPackage = adConfigs.get(0).getRedirectPackage();
                            // An empty redirect package goes on to load ads, and a null one throws
                            // here. A non-empty one opens that package's store page, and this path
                            // neither loads ads nor calls finishLoading.
                            if (!redirectPackage.equalsIgnoreCase("")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + redirectPackage));
                                appContext.startActivity(intent);
                            } else {
                                // load every ad type with the network chosen in the config
                                if (adConfigs != null && adConfigs.size() > 0) {

                                    // Each ad type is routed by its own network field. A value
                                    // matching no branch loads nothing for that type, and a null
                                    // value throws.
                                    if (adConfigs.get(0).getAppOpenNetwork().equalsIgnoreCase("admob")) {
                                        loadAdmobAppOpen();
                                    } else if (adConfigs.get(0).getAppOpenNetwork().equalsIgnoreCase("adx")) {
                                        loadAdxAppOpen();
                                    } else if (adConfigs.get(0).getAppOpenNetwork().equalsIgnoreCase("zenvovel")) {
                                        loadZenvovelAppOpen();
                                    }

                                    if (adConfigs.get(0).getInterstitialNetwork().equalsIgnoreCase("admob")) {
                                        loadAdmobInterstitial();
                                    } else if (adConfigs.get(0).getInterstitialNetwork().equalsIgnoreCase("adx")) {
                                        loadAdxInterstitial();
                                    } else if (adConfigs.get(0).getInterstitialNetwork().equalsIgnoreCase("fb")) {
                                        loadFacebookInterstitial();
                                    } else if (adConfigs.get(0).getInterstitialNetwork().equalsIgnoreCase("zenvovel")) {
                                        loadZenvovelInterstitial();
                                    } else if (adConfigs.get(0).getInterstitialNetwork().equalsIgnoreCase("appopen")) {

                                        // The "appopen" interstitial choice loads an app-open ad
                                        // instead, picked by getInterstitialAppOpenNetwork. If
                                        // getAppOpenNetwork also names a network, app-open loaders
                                        // run twice, once for each field.
                                        if (adConfigs.get(0).getInterstitialAppOpenNetwork().equalsIgnoreCase("admob")) {
                                            loadAdmobAppOpen();
                                        } else if (adConfigs.get(0).getInterstitialAppOpenNetwork().equalsIgnoreCase("adx")) {
                                            loadAdxAppOpen();
                                        } else if (adConfigs.get(0).getInterstitialAppOpenNetwork().equalsIgnoreCase("zenvovel")) {
                                            loadZenvovelAppOpen();
                                        }

                                    }

                                    if (adConfigs.get(0).getBannerNetwork().equalsIgnoreCase("admob")) {
                                        loadAdmobBanner();
                                    } else if (adConfigs.get(0).getBannerNetwork().equalsIgnoreCase("adx")) {
                                        loadAdxBanner();
                                    } else if (adConfigs.get(0).getBannerNetwork().equalsIgnoreCase("fb")) {
                                        loadFacebookBanner();
                                    } else if (adConfigs.get(0).getBannerNetwork().equalsIgnoreCase("zenvovel")) {
                                        loadZenvovelBanner();
                                    }

                                    if (adConfigs.get(0).getNativeBannerNetwork().equalsIgnoreCase("admob")) {
                                        loadAdmobNativeBanner();
                                    } else if (adConfigs.get(0).getNativeBannerNetwork().equalsIgnoreCase("adx")) {
                                        loadAdxNativeBanner();
                                    } else if (adConfigs.get(0).getNativeBannerNetwork().equalsIgnoreCase("fb")) {
                                        loadFacebookNativeBanner();
                                    } else if (adConfigs.get(0).getNativeBannerNetwork().equalsIgnoreCase("zenvovel")) {
                                        loadZenvovelNativeBanner();
                                    }

                                    if (adConfigs.get(0).getRewardedNetwork().equalsIgnoreCase("admob")) {
                                        loadAdmobRewarded();
                                    } else if (adConfigs.get(0).getRewardedNetwork().equalsIgnoreCase("adx")) {
                                        loadAdxRewarded();
                                    } else if (adConfigs.get(0).getRewardedNetwork().equalsIgnoreCase("fb")) {
                                        loadFacebookRewarded();
                                    } else if (adConfigs.get(0).getRewardedNetwork().equalsIgnoreCase("zenvovel")) {
                                        loadZenvovelRewarded();
                                    }

                                    // getNativeNetwork also accepts "mrec", matching the extra
                                    // branch in showNative.
                                    if (adConfigs.get(0).getNativeNetwork().equalsIgnoreCase("admob")) {
                                        loadAdmobNative();
                                    } else if (adConfigs.get(0).getNativeNetwork().equalsIgnoreCase("adx")) {
                                        loadAdxNative();
                                    } else if (adConfigs.get(0).getNativeNetwork().equalsIgnoreCase("fb")) {
                                        loadFacebookNative();
                                    } else if (adConfigs.get(0).getNativeNetwork().equalsIgnoreCase("zenvovel")) {
                                        loadZenvovelNative();
                                    } else if (adConfigs.get(0).getNativeNetwork().equalsIgnoreCase("mrec")) {
                                        loadMrec();
                                    }

                                    // finishLoading runs once every loader call has returned,
                                    // whether or not any ad has arrived.
                                    finishLoading();
                                }

                            }
                        } else {
                            // A successful response without a config ends loading and shows a
                            // toast. An unsuccessful response or a null body takes the failure
                            // path below.
                            finishLoading();
                            Toast.makeText(appContext, "Server not Response", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        onFailure(call, null);
                    }
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<AdSettingsResponse> call, Throwable t) {
                // The failure path still ends loading. No config is stored, so the show methods
                // keep working from whatever adConfigs already held.
                call.cancel();
                finishLoading();
            }
        });
    }

    // Tries Google, then Ad Manager, then Facebook, then Zenvovel.
    public void loadAdmobInterstitial() {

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
                    interstitialAd.setFullScreenContentCallback(new ReleaseFullScreenCallback());
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Ad Manager is tried only after Google fails. If an Ad Manager ad is already
                    // held, the chain ends here and Facebook and Zenvovel are not tried.
                    if (adManagerAdLoaded) return;
                    // load adManager interstitial
                    String adManagerId = adConfigs.get(0).getAdManagerInterstitialId();
                    AdManagerAdRequest managerAdRequest = new AdManagerAdRequest.Builder().build();

                    AdManagerInterstitialAd.load(appContext, adManagerId, managerAdRequest, new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // facebookInterstitialLoaded is set to true when a Facebook interstitial loads.
                            // While it is true the chain ends here, before Zenvovel.
                            if (facebookInterstitialLoaded) return;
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
                                    if (zenvovelInterstitialLoaded) return;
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
                                            zenvovelInterstitialLoaded = true;

                                        }

                                        @Override
                                        public void onInterstitialFailed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd, com.zenvovel.ads.AdError adError) {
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
                                    facebookInterstitialLoaded = true;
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
                            adManagerInterstitialAd.setFullScreenContentCallback(new ReleaseFullScreenCallback());
                        }
                    });

                }
            });
        }
    }

    // Tries Ad Manager, then Google, then Zenvovel, then Facebook.
    public void loadAdxInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // If an Ad Manager ad is already held, nothing is requested and none of the fallbacks
            // below run.
            if (adManagerAdLoaded) return;
            // load adManager interstitial
            String adManagerId = adConfigs.get(0).getAdManagerInterstitialId();
            AdManagerAdRequest managerAdRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAd.load(appContext, adManagerId, managerAdRequest, new AdManagerInterstitialAdLoadCallback() {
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
                            interstitialAd.setFullScreenContentCallback(new ReleaseFullScreenCallback());

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A loaded Zenvovel ad ends the chain here, so Facebook is not
                            // requested.
                            if (zenvovelInterstitialLoaded) return;
                            String zenvovelInterstitialID = adConfigs.get(0).getZenvovelInterstitialId();

                            com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial = new com.zenvovel.ads.interstitial.InterstitialAd(appContext, zenvovelInterstitialID);
                            // The request starts before the listener is attached, and the field is
                            // assigned from the captured local only in onInterstitialLoaded.
                            zenvovelInterstitial.loadAd();
                            zenvovelInterstitial.setListener(new com.zenvovel.ads.interstitial.InterstitialAd.Listener() {
                                @Override
                                public void onInterstitialLoaded(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                                    AdManager.this.zenvovelInterstitial = zenvovelInterstitial;
                                    zenvovelInterstitialLoaded = true;

                                }

                                @Override
                                public void onInterstitialFailed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd, com.zenvovel.ads.AdError adError) {
                                    // Facebook is only tried after Zenvovel fails, and it is
                                    // skipped while a loaded Facebook ad is held.
                                    if (facebookInterstitialLoaded) return;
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
                                            facebookInterstitialLoaded = true;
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
                    adManagerInterstitialAd.setFullScreenContentCallback(new ReleaseFullScreenCallback());
                }
            });
        }
    }

    // Tries Facebook, then Google, then Ad Manager, then Zenvovel.
    public void loadFacebookInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // While a loaded Facebook ad is held, nothing is requested and the later networks are
            // not tried.
            if (facebookInterstitialLoaded) return;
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
                            interstitialAd.setFullScreenContentCallback(new ReleaseFullScreenCallback());
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Ad Manager is tried only after both Facebook and Google have failed.
                            if (adManagerAdLoaded) return;

                            String adManagerId = adConfigs.get(0).getAdManagerInterstitialId();
                            AdManagerAdRequest managerAdRequest = new AdManagerAdRequest.Builder().build();

                            AdManagerInterstitialAd.load(appContext, adManagerId, managerAdRequest, new AdManagerInterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Zenvovel is the last step here. It is skipped when a Zenvovel
                                    // ad is already loaded, and its failure ends the chain.
                                    if (zenvovelInterstitialLoaded) return;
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
                                            zenvovelInterstitialLoaded = true;

                                        }

                                        @Override
                                        public void onInterstitialFailed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd, com.zenvovel.ads.AdError adError) {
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
                                    adManagerInterstitialAd.setFullScreenContentCallback(new ReleaseFullScreenCallback());
                                }
                            });
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookInterstitialAd = adFacebookInterstitial;
                    facebookInterstitialLoaded = true;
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
    public void loadZenvovelInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // While a Zenvovel ad is held, nothing is requested and the later networks are not
            // tried.
            if (zenvovelInterstitialLoaded) return;
            String zenvovelInterstitialID = adConfigs.get(0).getZenvovelInterstitialId();
            com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial = new com.zenvovel.ads.interstitial.InterstitialAd(appContext, zenvovelInterstitialID);
            // The request starts before the listener is attached, and the field is assigned from
            // the captured local only in onInterstitialLoaded.
            zenvovelInterstitial.loadAd();
            zenvovelInterstitial.setListener(new com.zenvovel.ads.interstitial.InterstitialAd.Listener() {
                @Override
                public void onInterstitialLoaded(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                    AdManager.this.zenvovelInterstitial = zenvovelInterstitial;
                    zenvovelInterstitialLoaded = true;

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
                            interstitialAd.setFullScreenContentCallback(new ReleaseFullScreenCallback());
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Ad Manager is tried only after Zenvovel and Google have failed.
                            if (adManagerAdLoaded) return;

                            String adManagerId = adConfigs.get(0).getAdManagerInterstitialId();
                            AdManagerAdRequest managerAdRequest = new AdManagerAdRequest.Builder().build();

                            AdManagerInterstitialAd.load(appContext, adManagerId, managerAdRequest, new AdManagerInterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Facebook is the last step of this chain and is skipped while
                                    // a loaded Facebook ad is held.
                                    if (facebookInterstitialLoaded) return;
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
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            facebookInterstitialAd = adFacebookInterstitial;
                                            facebookInterstitialLoaded = true;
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
                                    adManagerInterstitialAd.setFullScreenContentCallback(new ReleaseFullScreenCallback());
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

    public static boolean adManagerNativeLoaded;

    public static boolean adManagerBannerLoadedFlag;

    // Tries AdMob, Ad Manager, Facebook and Zenvovel rectangle banners in turn,
    // then falls back to AdMob, Ad Manager, Facebook and Zenvovel native ads.
    @SuppressLint("MissingPermission")
    public void loadMrec(){

        // Nothing loads until a config entry exists.
        if (adConfigs != null && adConfigs.size() > 0){
            // An AdMob rectangle that is already held stops the whole chain, including every
            // banner and native fallback below.
            if (googleBannerLoaded){
                return;
            }
            AdView adView = new AdView(appContext);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener(){
                public void onAdLoaded(){
                    super.onAdLoaded();
                    // A loaded AdMob rectangle goes into adViewsFallback, not adViews. Code that
                    // shows the rectangle must read from this list.
                    adViewsFallback.add(adView);
                    googleBannerLoaded = true;
                }

                public void onAdFailedToLoad(LoadAdError loadAdError){

                    // Each fallback level checks its own flag, so a repeated failure does not
                    // start a second load of a format that is already held.
                    if (adManagerBannerLoaded2){
                        return;
                    }

                    AdManagerAdView adManagerView = new AdManagerAdView(appContext);
                    adManagerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adManagerView.setAdUnitId(adConfigs.get(0).getAdxBannerId());
                    AdManagerAdRequest adManagerRequest = new AdManagerAdRequest.Builder().build();
                    adManagerView.loadAd(adManagerRequest);
                    adManagerView.setAdListener(new AdListener(){
                        public void onAdLoaded(){
                            super.onAdLoaded();
                            // A loaded Ad Manager rectangle is stored in adManagerViews, not
                            // adManagerBanners.
                            adManagerViews.add(adManagerView);
                            adManagerBannerLoaded2 = true;
                        }

                        public void onAdFailedToLoad(LoadAdError loadAdError){

                            if (facebookBannerLoaded){
                                return;
                            }

                            com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                            com.facebook.ads.AdListener facebookListener = new com.facebook.ads.AdListener() {

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    int errorCode = adError.getErrorCode();

                                    if (zenvovelBannerLoaded){
                                        return;
                                    }

                                    BannerAd zenvovelBanner = new BannerAd(appContext);
                                    // HEIGHT_250 matches the 250 dp height of the AdMob and
                                    // Facebook rectangle sizes used above, so the slot keeps its
                                    // size whichever network fills it.
                                    zenvovelBanner.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_250);
                                    zenvovelBanner.setAdUnitId(adConfigs.get(0).getZenvovelBannerId());
                                    zenvovelBanner.loadAd();

                                    zenvovelBanner.setListener(new BannerAd.Listener(){

                                        @Override
                                        public void onBannerLoaded(BannerAd bannerAd) {
                                            zenvovelBanners2.add(zenvovelBanner);
                                            zenvovelBannerLoaded = true;
                                        }

                                        @Override
                                        public void onBannerFailed(BannerAd bannerAd, com.zenvovel.ads.AdError adError) {

                                            // Once the last banner network fails, the chain
                                            // switches to native ads. The rectangle slot may then
                                            // be filled by a native ad instead of a banner.
                                            if (googleNativeLoaded){
                                                return;
                                            }

                                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                                            // Success arrives only through this listener. The
                                            // AdListener below is used only to move on to the next
                                            // network after a failure.
                                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                                @Override
                                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                                    admobNatives.add(nativeAd);
                                                    googleNativeLoaded = true;
                                                }
                                            });

                                            builder.withAdListener(new AdListener(){

                                                public void onAdLoaded(){
                                                    super.onAdLoaded();
                                                }

                                                public void onAdFailedToLoad(LoadAdError loadAdError){
                                                    super.onAdFailedToLoad(loadAdError);

                                                    if (adxNativeReady){
                                                        return;
                                                    }

                                                    // This Builder shadows the outer one. It targets the
                                                    // Ad Manager native unit.
                                                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                                        @Override
                                                        public void onNativeAdLoaded(NativeAd nativeAd) {
                                                            adxNatives.add(nativeAd);
                                                            adxNativeReady = true;
                                                        }
                                                    });

                                                    builder.withAdListener(new AdListener(){

                                                        public void onAdLoaded(){
                                                            super.onAdLoaded();
                                                        }

                                                        @SuppressLint("MissingPermission")
                                                        public void onAdFailedToLoad(LoadAdError loadAdError){
                                                            super.onAdFailedToLoad(loadAdError);

                                                            if (facebookNativeLoaded){
                                                                return;
                                                            }

                                                            // Facebook native is tried only after both Google
                                                            // native units have failed.
                                                            com.facebook.ads.NativeAd facebookNativeAd = new com.facebook.ads.NativeAd(appContext, adConfigs.get(0).getFacebookNativeId());
                                                            NativeAdListener nativeAdListener = new NativeAdListener() {
                                                                @Override
                                                                public void onError(Ad ad, AdError adError) {
                                                                    String errorMessage = adError.getErrorMessage();

                                                                    if (zenvovelNativeLoaded){
                                                                        return;
                                                                    }

                                                                    // Zenvovel hands back both its wrapper and a Google
                                                                    // NativeAd. They go into two parallel lists, so
                                                                    // index i in zenvovelNativeAds matches index i in
                                                                    // googleNativeAdsLoaded3.
                                                                    GoogleNativeAd zenvovelNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                                                                        @Override
                                                                        public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                                                                            zenvovelNativeAds.add(googleNativeAd);
                                                                            googleNativeAdsLoaded3.add(nativeAd);
                                                                            zenvovelNativeLoaded = true;
                                                                        }

                                                                        // Zenvovel native is the last step. A failure here
                                                                        // ends the chain with no rectangle or native ad
                                                                        // loaded.
                                                                        @Override
                                                                        public void onNativeFailed(GoogleNativeAd googleNativeAd, com.zenvovel.ads.AdError adError) {

                                                                        }

                                                                        @Override
                                                                        public void onNativeClicked(GoogleNativeAd googleNativeAd) {

                                                                        }

                                                                        @Override
                                                                        public void onNativeImpression(GoogleNativeAd googleNativeAd) {

                                                                        }
                                                                    });
                                                                    zenvovelNativeAd.load();

                                                                }

                                                                @Override
                                                                public void onAdLoaded(Ad ad) {

                                                                    facebookNativeAds.add(facebookNativeAd);
                                                                    facebookNativeLoaded = true;

                                                                }

                                                                @Override
                                                                public void onAdClicked(Ad ad) {

                                                                }

                                                                @Override
                                                                public void onLoggingImpression(Ad ad) {

                                                                }

                                                                @Override
                                                                public void onMediaDownloaded(Ad ad) {

                                                                }
                                                            };
                                                            facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                                                        }
                                                    }).build().loadAd(new AdManagerAdRequest.Builder().build());

                                                }
                                            }).build().loadAd(new AdRequest.Builder().build());

                                        }

                                        @Override
                                        public void onBannerClicked(BannerAd bannerAd) {

                                        }

                                    });

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // A loaded Facebook rectangle is stored in facebookAdViews,
                                    // not facebookBanners.
                                    facebookAdViews.add(facebookAdView);
                                    facebookBannerLoaded = true;

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(facebookListener).build());

                        }
                    });

                }

            });

        }
    }

    /**
     * With splash type "inter" this loads an AdMob interstitial. Otherwise the same field picks
     * the app open network: admob, adx, zenvovel or off. Any other value stores the callback but
     * starts no load here.
     */
    public void loadFullScreenAd(){
        if (adConfigs != null && adConfigs.size() > 0){
            String type = adConfigs.get(0).getSplashAdType();

            if (type.equalsIgnoreCase("inter")){

                // Both branches use the singleton returned by getInstance, not this object, so the
                // callbacks act on the shared instance.
                AdManager manager = getInstance(appContext);
                DismissCallback dismissCallback = this::openNextScreen;
                // Stored statically so the load and content callbacks can run it after the ad
                // closes.
                callback = dismissCallback;

                if (adConfigs != null && adConfigs.size() > 0){
                    String inter = adConfigs.get(0).getAdmobInterstitialId();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(appContext, inter, adRequest, new FallbackInterstitialCallback(manager));
                }

            } else {

                AdManager manager = getInstance(appContext);
                DismissCallback dismissCallback = this::openNextScreen;
                callback = dismissCallback;

                if (adConfigs != null && adConfigs.size() > 0){
                    // The same splash type value is read again, here as the network selector.
                    String splashAdType = adConfigs.get(0).getSplashAdType();
                    // The full screen callback is set before loading, so it is in place when the
                    // loaded ad is shown.
                    manager.fullScreenCallback = new ReleaseFullScreenCallback();

                    if (splashAdType.equalsIgnoreCase("admob")){
                        callback = dismissCallback;
                        if (adConfigs != null && adConfigs.size() > 0){
                            SplashAppOpenLoadCallback appOpenAdLoadCallback = new SplashAppOpenLoadCallback(manager);
                            AppOpenAd.load(appContext, adConfigs.get(0).getAdmobAppOpenId(), manager.buildAdRequest(),
                                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdLoadCallback);
                        }

                    } else if (splashAdType.equalsIgnoreCase("adx")){
                        callback = dismissCallback;
                        if (adConfigs != null && adConfigs.size() > 0){
                            SplashAppOpenLoadCallback adManagerAppOpenAdLoadCallback = new SplashAppOpenLoadCallback(manager);
                            AppOpenAd.load(appContext, adConfigs.get(0).getAdxAppOpenId(), manager.buildAdManagerRequest(),
                                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adManagerAppOpenAdLoadCallback);
                        }
                    } else if (splashAdType.equalsIgnoreCase("zenvovel")){
                        callback = dismissCallback;
                        if (adConfigs != null && adConfigs.size() > 0){
                            com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpen = new com.zenvovel.ads.appopen.AppOpenAd(appContext, adConfigs.get(0).getZenvovelAppOpenId());
                            zenvovelAppOpen.loadAd();
                            zenvovelAppOpen.setListener(new ZenvovelAppOpenListener(manager));
                        }

                    } else if (splashAdType.equalsIgnoreCase("off")){
                        // With ads off, the splash waits 3000 ms and then releases the
                        // caller (the next screen). The no-argument Handler binds to the calling
                        // thread's Looper, so this must run on a thread that has one, such as the
                        // main thread.
                        new Handler().postDelayed(AdManager::releaseCallback, 3000L);
                    }
                }

            }
        }
    }

    /**
     * Ends the splash: with a config held, loadFullScreenAd shows the splash ad and then opens the
     * next screen; after a failure or a reply without config the next screen opens without an ad.
     */
    public void finishLoading() {
        if (adConfigs.isEmpty()) {
            openNextScreen();
        } else {
            loadFullScreenAd();
        }
    }

    /** Opens the screen after the splash and closes the splash (ACTION_CLOSE). */
    public void openNextScreen() {
        // On first launch ("first" missing or true) the app goes to Info_Activity
        // once. Later launches go to StartActivity. commit() writes the flag
        // synchronously before returning. The preferences field must be non-null
        // by the time the ad closes.
        if (preferences.getBoolean("first", true)){
            Intent intent = new Intent(appContext, Info_Activity.class);
            appContext.startActivity(intent);
            preferences.edit().putBoolean("first", false).commit();
        } else {
            Intent intent = new Intent(appContext, StartActivity.class);
            appContext.startActivity(intent);
        }
        appContext.sendBroadcast(new Intent("ACTION_CLOSE"));
    }

    public static RewardedAd admobRewarded;
    public static boolean admobRewardedLoaded;
    public static RewardedAd adxRewarded;
    public static boolean adxRewardedLoaded;
    public static com.facebook.ads.RewardedVideoAd facebookRewarded;
    public static boolean facebookRewardedLoaded;
    public static com.zenvovel.ads.rewarded.RewardedAd zenvovelRewarded;
    public static boolean zenvovelRewardedLoaded;

    // The rewarded loaders keep one ad per network; nothing in the app shows one.
    public void loadAdmobRewarded() {
        if (!admobRewardedLoaded) {
            RewardedAd.load(appContext, adConfigs.get(0).getAdmobRewardedId(), buildAdRequest(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    admobRewarded = ad;
                    admobRewardedLoaded = true;
                }
            });
        }
    }

    public void loadAdxRewarded() {
        if (!adxRewardedLoaded) {
            RewardedAd.load(appContext, adConfigs.get(0).getAdxRewardedId(), buildAdManagerRequest(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    adxRewarded = ad;
                    adxRewardedLoaded = true;
                }
            });
        }
    }

    public void loadFacebookRewarded() {
        if (!facebookRewardedLoaded) {
            com.facebook.ads.RewardedVideoAd rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(appContext, adConfigs.get(0).getFacebookRewardedId());
            rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookRewarded = rewardedVideoAd;
                    facebookRewardedLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
    }

    public void loadZenvovelRewarded() {
        if (!zenvovelRewardedLoaded) {
            com.zenvovel.ads.rewarded.RewardedAd rewardedAd = new com.zenvovel.ads.rewarded.RewardedAd(appContext, adConfigs.get(0).getZenvovelRewardedId());
            rewardedAd.loadAd();
            rewardedAd.setListener(new com.zenvovel.ads.rewarded.RewardedAd.Listener() {
                @Override
                public void onRewardedLoaded(com.zenvovel.ads.rewarded.RewardedAd ad) {
                    zenvovelRewarded = ad;
                    zenvovelRewardedLoaded = true;
                }

                @Override
                public void onRewardedFailed(com.zenvovel.ads.rewarded.RewardedAd ad, com.zenvovel.ads.AdError adError) {
                }
            });
        }
    }

    @SuppressLint("VisibleForTests")
    public final AdManagerAdRequest buildAdManagerRequest() {
        return new AdManagerAdRequest.Builder().build();
    }

    public final AdRequest buildAdRequest(){
        return new AdRequest.Builder().build();
    }

    // Loads an AdMob app open ad, falling back to Ad Manager and then Zenvovel.
    public void loadAdmobAppOpen(){

        if (adConfigs != null && adConfigs.size() > 0){

            // If an AdMob app open ad is already held, nothing is loaded, not even the fallbacks.
            if (admobAppOpenLoaded){
                return;
            }

            AppOpenAd.AppOpenAdLoadCallback adMobCallback = new AppOpenAd.AppOpenAdLoadCallback(){

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    // Shared with loadAdxAppOpen. Both chains fill the same static slot for
                    // each network.
                    appOpenAd = ad;
                    admobAppOpenLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    String error = loadAdError.getMessage();

                    // If an Ad Manager app open ad is already held, this step stops here and
                    // Zenvovel is not tried.
                    if (adxAppOpenLoaded){
                        return;
                    }

                    AppOpenAd.AppOpenAdLoadCallback adxCallback = new AppOpenAd.AppOpenAdLoadCallback(){

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            adxAppOpenAd = ad;
                            adxAppOpenLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            String error1 = loadAdError.getMessage();

                            if (zenvovelAppOpenLoaded){
                                return;
                            }

                            // A new Zenvovel ad object is created on each pass through this step.
                            com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpen = new com.zenvovel.ads.appopen.AppOpenAd(appContext, adConfigs.get(0).getZenvovelAppOpenId());
                            zenvovelAppOpen.loadAd();
                            zenvovelAppOpen.setListener
                                    (new com.zenvovel.ads.appopen.AppOpenAd.Listener(){

                                        @Override
                                        public void onAppOpenLoaded(com.zenvovel.ads.appopen.AppOpenAd ad) {
                                            // Keeps the instance created above, not the ad
                                            // parameter.
                                            zenvovelAppOpenAd = zenvovelAppOpen;
                                            zenvovelAppOpenLoaded = true;
                                        }

                                        @Override
                                        public void onAppOpenFailed(com.zenvovel.ads.appopen.AppOpenAd ad, com.zenvovel.ads.AdError adError) {
                                            // When the last network fails, the whole chain
                                            // restarts at once from AdMob. Flags become true only
                                            // on success, so the restart repeats until some
                                            // network loads.
                                            loadAdmobAppOpen();
                                        }

                                        @Override
                                        public void onAppOpenShown(com.zenvovel.ads.appopen.AppOpenAd ad) {

                                        }

                                        @Override
                                        public void onAppOpenDismissed(com.zenvovel.ads.appopen.AppOpenAd ad) {
                                            // The splash continuation runs at most once. It is
                                            // cleared before the next load starts.
                                            if (callback != null){
                                                callback.onDismissed();
                                                callback = null;
                                            }
                                            // Reloads after dismissal. If admobAppOpenLoaded is
                                            // still true, this returns at once without loading
                                            // anything.
                                            loadAdmobAppOpen();

                                        }

                                        @Override
                                        public void onAppOpenClicked(com.zenvovel.ads.appopen.AppOpenAd ad) {

                                        }
                                    });

                        }
                    };
                    AppOpenAd.load(appContext, adConfigs.get(0).getAdxAppOpenId(),
                            buildAdManagerRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adxCallback);

                }
            };

            // The chain starts with AdMob. The Ad Manager and Zenvovel loads happen only inside the
            // failure callbacks above.
            AppOpenAd.load(appContext, adConfigs.get(0).getAdmobAppOpenId(),
                    buildAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adMobCallback);
        }
    }

    // Loads an Ad Manager app open ad, falling back to AdMob and then Zenvovel.
    public void loadAdxAppOpen(){

        // Same waterfall as loadAdmobAppOpen, but it starts with Ad Manager and then tries
        // AdMob before Zenvovel.
        if (adConfigs != null && adConfigs.size() > 0){

            // If an Ad Manager app open ad is already held, nothing is loaded, not even the
            // fallbacks.
            if (adxAppOpenLoaded){
                return;
            }

            AppOpenAd.AppOpenAdLoadCallback adxCallback = new AppOpenAd.AppOpenAdLoadCallback(){

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    adxAppOpenAd = ad;
                    adxAppOpenLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    String error = loadAdError.getMessage();

                    // If an AdMob app open ad is already held, this step stops here and Zenvovel is
                    // not tried.
                    if (admobAppOpenLoaded){
                        return;
                    }

                    AppOpenAd.AppOpenAdLoadCallback adMobCallback = new AppOpenAd.AppOpenAdLoadCallback(){

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            // Writes the same static slot and flag as the AdMob step of
                            // loadAdmobAppOpen.
                            appOpenAd = ad;
                            admobAppOpenLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            String error1 = loadAdError.getMessage();

                            if (zenvovelAppOpenLoaded){
                                return;
                            }

                            com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpen = new com.zenvovel.ads.appopen.AppOpenAd(appContext, adConfigs.get(0).getZenvovelAppOpenId());
                            zenvovelAppOpen.loadAd();
                            zenvovelAppOpen.setListener
                                    (new com.zenvovel.ads.appopen.AppOpenAd.Listener(){

                                        @Override
                                        public void onAppOpenLoaded(com.zenvovel.ads.appopen.AppOpenAd ad) {
                                            zenvovelAppOpenAd = zenvovelAppOpen;
                                            zenvovelAppOpenLoaded = true;
                                        }

                                        @Override
                                        public void onAppOpenFailed(com.zenvovel.ads.appopen.AppOpenAd ad, com.zenvovel.ads.AdError adError) {
                                            // When the last network fails, this chain restarts
                                            // from Ad Manager, not AdMob.
                                            loadAdxAppOpen();
                                        }

                                        @Override
                                        public void onAppOpenShown(com.zenvovel.ads.appopen.AppOpenAd ad) {

                                        }

                                        @Override
                                        public void onAppOpenDismissed(com.zenvovel.ads.appopen.AppOpenAd ad) {
                                            // The splash continuation runs at most once. It is
                                            // cleared before the next load starts.
                                            if (callback != null){
                                                callback.onDismissed();
                                                callback = null;
                                            }
                                            // Reloads after dismissal. If adxAppOpenLoaded is
                                            // still true, this returns at once without loading
                                            // anything.
                                            loadAdxAppOpen();

                                        }

                                        @Override
                                        public void onAppOpenClicked(com.zenvovel.ads.appopen.AppOpenAd ad) {

                                        }
                                    });

                        }
                    };
                    AppOpenAd.load(appContext, adConfigs.get(0).getAdmobAppOpenId(),
                            buildAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adMobCallback);

                }
            };

            // The chain starts with Ad Manager. The AdMob and Zenvovel loads happen only inside the
            // failure callbacks above.
            AppOpenAd.load(appContext, adConfigs.get(0).getAdxAppOpenId(),
                    buildAdManagerRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adxCallback);
        }
    }

    public void loadZenvovelAppOpen() {
        // Does nothing when adConfigs is null or empty. Only the first AdConfig supplies unit ids. App
        // open ads are tried in order: Zenvovel, then AdMob, then the Ad Manager unit. A success at any
        // step stops the chain.
        if (adConfigs != null && adConfigs.size() > 0) {
            // A loaded Zenvovel ad blocks every new request. The dismiss listener calls loadZenvovelAppOpen
            // again but does not clear this flag, so that reload returns here while the flag is still
            // true.
            if (zenvovelAppOpenLoaded) {
                return;
            } else {
                // The zenvovel app open ad instance.
                com.zenvovel.ads.appopen.AppOpenAd appOpen = new com.zenvovel.ads.appopen.AppOpenAd(appContext, adConfigs.get(0).getZenvovelAppOpenId());
                appOpen.loadAd();
                appOpen.setListener(new com.zenvovel.ads.appopen.AppOpenAd.Listener() {
                    @Override
                    public void onAppOpenLoaded(com.zenvovel.ads.appopen.AppOpenAd appOpenAd) {
                        zenvovelAppOpenAd = appOpen;
                        zenvovelAppOpenLoaded = true;
                    }

                    @Override
                    public void onAppOpenFailed(com.zenvovel.ads.appopen.AppOpenAd appOpenAd, com.zenvovel.ads.AdError adError) {
                        // Checked when Zenvovel fails, not when the chain starts, so an AdMob ad kept from an
                        // earlier run stops the fallback.
                        if (admobAppOpenLoaded) {
                            return;
                        }
                        AppOpenAd.AppOpenAdLoadCallback admobCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd admobAppOpenAd) {
                                super.onAdLoaded(admobAppOpenAd);

                                AdManager.appOpenAd = admobAppOpenAd;
                                admobAppOpenLoaded = true;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                                // The Ad Manager app open step is skipped once an earlier run has already filled
                                // adxAppOpenAd.
                                if (adxAppOpenLoaded) {
                                    return;
                                }
                                AppOpenAd.AppOpenAdLoadCallback fallbackCallback =
                                        new AppOpenAd.AppOpenAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(AppOpenAd ad) {
                                                super.onAdLoaded(ad);
                                                adxAppOpenAd = ad;
                                                adxAppOpenLoaded = true;
                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                super.onAdFailedToLoad(loadAdError);

                                                // If the last step fails, the whole chain restarts from Zenvovel. This
                                                // repeats for as long as every network fails and none of the loaded flags
                                                // is set.
                                                loadZenvovelAppOpen();
                                            }
                                        };
                                // Uses the Ad Manager unit id with buildAdManagerRequest, not the plain AdRequest
                                // used for the AdMob step.
                                AppOpenAd.load(
                                        appContext,
                                        adConfigs.get(0).getAdManagerAppOpenId(),
                                        buildAdManagerRequest(),
                                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                                        fallbackCallback);
                            }
                        };
                        AppOpenAd.load(
                                appContext,
                                adConfigs.get(0).getAdmobAppOpenId(),
                                buildAdRequest(),
                                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                                admobCallback);
                    }

                    @Override
                    public void onAppOpenShown(com.zenvovel.ads.appopen.AppOpenAd appOpenAd) {

                    }

                    @Override
                    public void onAppOpenDismissed(com.zenvovel.ads.appopen.AppOpenAd appOpenAd) {
                        // The callback is cleared after it fires, so one registered callback runs at most
                        // once, even if more ads are dismissed later.
                        if (callback != null) {
                            callback.onDismissed();
                            callback = null;
                        }
                        // Load the next app open ad
                        loadZenvovelAppOpen();
                    }

                    @Override
                    public void onAppOpenClicked(com.zenvovel.ads.appopen.AppOpenAd appOpenAd) {

                    }
                });
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void loadAdmobBanner() {
        // Banner order for this entry point: AdMob, then Ad Manager, then Facebook, then Zenvovel. Each
        // later step runs only from the failure callback of the step before it.
        if (adConfigs != null && adConfigs.size() > 0) {
            if (admobBannerLoaded) {
                return;
            }
            AdView adView = new AdView(appContext);
            // Full-width anchored adaptive size for the current orientation. The height depends on the
            // device width, unlike the fixed 50dp Facebook and Zenvovel banners.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, AdSize.FULL_WIDTH));
            adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                public void onAdLoaded() {
                    adViews.add(adView);
                    admobBannerLoaded = true;
                }

                public void onAdFailedToLoad(LoadAdError adError) {
                    // Skips the Ad Manager step if an earlier call already loaded an Ad Manager banner. The
                    // check runs at failure time.
                    if (adManagerBannerLoaded) {
                        return;
                    }
                    AdManagerAdView adManagerView = new AdManagerAdView(appContext);
                    adManagerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, AdSize.FULL_WIDTH));
                    adManagerView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());
                    AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                    adManagerView.loadAd(adManagerAdRequest);
                    adManagerView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adManagerBanners.add(adManagerView);
                            adManagerBannerLoaded = true;
                        }

                        public void onAdFailedToLoad(LoadAdError aError) {
                            super.onAdFailedToLoad(aError);

                            // No loaded flag is checked before this Facebook request. Every failure that reaches
                            // this point asks Facebook for a new banner.
                            com.facebook.ads.AdView facebookAdView =
                                    new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                            com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // zenvovelBannersReady becomes true when a Zenvovel banner loads. While it is true, no
                                    // further Zenvovel banner is requested.
                                    if (zenvovelBannersReady) {
                                        return;
                                    }
                                    BannerAd zenvovelBanner = new BannerAd(appContext);
                                    zenvovelBanner.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_50);
                                    zenvovelBanner.setAdUnitId(adConfigs.get(0).getZenvovelBannerId());
                                    zenvovelBanner.loadAd();
                                    zenvovelBanner.setListener(new BannerAd.Listener() {
                                        @Override
                                        public void onBannerLoaded(BannerAd bannerAd) {
                                            zenvovelBanners.add(zenvovelBanner);
                                            zenvovelBannersReady = true;
                                        }

                                        @Override
                                        public void onBannerFailed(BannerAd bannerAd, com.zenvovel.ads.AdError adError) {
                                        }

                                        @Override
                                        public void onBannerClicked(BannerAd bannerAd) {

                                        }
                                    });
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    facebookBanners.add(facebookAdView);
                                    facebookBannersReady = true;
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // Request an ad
                            facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(listener).build());
                        }
                    });
                }
            });
        }
    }

    @SuppressLint("MissingPermission")
    public void loadAdxBanner() {
        // Same chain as loadAdmobBanner, but Ad Manager is tried first and AdMob second. Facebook and
        // Zenvovel follow in that order.
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adManagerBannerLoaded) {
                return;
            }
            AdManagerAdView adManagerView = new AdManagerAdView(appContext);
            adManagerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, AdSize.FULL_WIDTH));
            adManagerView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());
            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
            adManagerView.loadAd(adManagerAdRequest);
            adManagerView.setAdListener(new com.google.android.gms.ads.AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adManagerBanners.add(adManagerView);
                    adManagerBannerLoaded = true;
                }

                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);

                    // An AdMob banner loaded earlier ends the chain here, so Facebook and Zenvovel are not
                    // tried either.
                    if (admobBannerLoaded) {
                        return;
                    }
                    AdView adView = new AdView(appContext);
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, AdSize.FULL_WIDTH));
                    adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        public void onAdLoaded() {
                            adViews.add(adView);
                            admobBannerLoaded = true;
                        }

                        public void onAdFailedToLoad(LoadAdError aError) {
                            com.facebook.ads.AdView facebookAdView =
                                    new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                            com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    if (zenvovelBannersReady) {
                                        return;
                                    }
                                    BannerAd zenvovelBanner = new BannerAd(appContext);
                                    zenvovelBanner.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_50);
                                    zenvovelBanner.setAdUnitId(adConfigs.get(0).getZenvovelBannerId());
                                    zenvovelBanner.loadAd();
                                    zenvovelBanner.setListener(new BannerAd.Listener() {
                                        @Override
                                        public void onBannerLoaded(BannerAd bannerAd) {
                                            zenvovelBanners.add(zenvovelBanner);
                                            zenvovelBannersReady = true;
                                        }

                                        @Override
                                        public void onBannerFailed(BannerAd bannerAd, com.zenvovel.ads.AdError adError) {
                                        }

                                        @Override
                                        public void onBannerClicked(BannerAd bannerAd) {

                                        }
                                    });
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    facebookBanners.add(facebookAdView);
                                    facebookBannersReady = true;
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // Request an ad
                            facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(listener).build());
                        }
                    });
                }
            });
        }
    }

    public void loadFacebookBanner() {
        // Order here: Facebook, then AdMob, then Ad Manager, then Zenvovel. This method has no
        // loaded-flag check at the start, so each call sends a new Facebook request.
        if (adConfigs != null && adConfigs.size() > 0) {
            com.facebook.ads.AdView facebookAdView =
                    new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    if (admobBannerLoaded) {
                        return;
                    }
                    AdView adView = new AdView(appContext);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, com.google.android.gms.ads.AdSize.FULL_WIDTH));
                    adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        public void onAdLoaded() {
                            adViews.add(adView);
                            admobBannerLoaded = true;
                        }

                        public void onAdFailedToLoad(LoadAdError error) {
                            if (adManagerBannerLoaded) {
                                return;
                            }
                            AdManagerAdView adManagerView = new AdManagerAdView(appContext);
                            adManagerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, AdSize.FULL_WIDTH));
                            adManagerView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());
                            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                            adManagerView.loadAd(adManagerAdRequest);
                            adManagerView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adManagerBanners.add(adManagerView);
                                    adManagerBannerLoaded = true;
                                }

                                public void onAdFailedToLoad(LoadAdError aError) {
                                    super.onAdFailedToLoad(aError);

                                    if (zenvovelBannersReady) {
                                        return;
                                    }
                                    BannerAd zenvovelBanner = new BannerAd(appContext);
                                    zenvovelBanner.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_50);
                                    zenvovelBanner.setAdUnitId(adConfigs.get(0).getZenvovelBannerId());
                                    zenvovelBanner.loadAd();
                                    zenvovelBanner.setListener(new BannerAd.Listener() {
                                        @Override
                                        public void onBannerLoaded(BannerAd bannerAd) {
                                            zenvovelBanners.add(zenvovelBanner);
                                            zenvovelBannersReady = true;
                                        }

                                        @Override
                                        public void onBannerFailed(BannerAd bannerAd, com.zenvovel.ads.AdError adError) {
                                        }

                                        @Override
                                        public void onBannerClicked(BannerAd bannerAd) {

                                        }
                                    });
                                }
                            });
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookBanners.add(facebookAdView);
                    // facebookBannersReady records a loaded Facebook banner.
                    facebookBannersReady = true;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // Request an ad
            facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    public void loadZenvovelBanner() {
        // Order here: Zenvovel, then AdMob, then Ad Manager, then Facebook. It returns at once if a
        // Zenvovel banner has already loaded.
        if (adConfigs != null && adConfigs.size() > 0) {
            if (zenvovelBannersReady) {
                return;
            }
            BannerAd zenvovelBanner = new BannerAd(appContext);
            zenvovelBanner.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_50);
            zenvovelBanner.setAdUnitId(adConfigs.get(0).getZenvovelBannerId());
            zenvovelBanner.loadAd();
            zenvovelBanner.setListener(new BannerAd.Listener() {
                @Override
                public void onBannerLoaded(BannerAd bannerAd) {
                    zenvovelBanners.add(zenvovelBanner);
                    zenvovelBannersReady = true;
                }

                @Override
                public void onBannerFailed(BannerAd bannerAd, com.zenvovel.ads.AdError adError) {
                    if (admobBannerLoaded) {
                        return;
                    }
                    AdView adView = new AdView(appContext);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, com.google.android.gms.ads.AdSize.FULL_WIDTH));
                    adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        public void onAdLoaded() {
                            adViews.add(adView);
                            admobBannerLoaded = true;
                        }

                        public void onAdFailedToLoad(LoadAdError error) {
                            if (adManagerBannerLoaded) {
                                return;
                            }
                            AdManagerAdView adManagerView = new AdManagerAdView(appContext);
                            adManagerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, AdSize.FULL_WIDTH));
                            adManagerView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());
                            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                            adManagerView.loadAd(adManagerAdRequest);
                            adManagerView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adManagerBanners.add(adManagerView);
                                    adManagerBannerLoaded = true;
                                }

                                public void onAdFailedToLoad(LoadAdError aError) {
                                    super.onAdFailedToLoad(aError);

                                    com.facebook.ads.AdView facebookAdView =
                                            new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                                    com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                                        // Facebook is the last step in this chain. Its error ends the chain and
                                        // nothing else is requested.
                                        @Override
                                        public void onError(Ad ad, AdError adError) {

                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            facebookBanners.add(facebookAdView);
                                            facebookBannersReady = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    // Request an ad
                                    facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(listener).build());
                                }
                            });
                        }
                    });
                }

                @Override
                public void onBannerClicked(BannerAd bannerAd) {

                }
            });
        }
    }

    public static boolean nativeAdLoaded;
    public static boolean bannerAdLoaded;
    public static boolean adViewLoaded;

    /**
     * Requests one native ad, trying sources in this order: Audience Network native, AdMob native,
     * ADX native, Zenvovel native. After those it tries banners: AdMob medium rectangle, Ad
     * Manager, Audience Network banner, Zenvovel banner. Each step starts only from the failure
     * callback of the one before, so the method returns before any ad arrives.
     */
    public void loadFacebookNative() {

        // Guards the adConfigs.get(0) calls here and in every nested callback, which would throw
        // on an empty list.
        if (adConfigs != null && adConfigs.size() > 0) {

            // A Facebook native ad is already loaded, so the whole chain is skipped. No later
            // source is tried from here.
            if (facebookNativeLoaded) {
                return;
            }

            // Declared final and created before the listener so onAdLoaded can add this exact
            // instance to facebookNativeAds.
            final com.facebook.ads.NativeAd facebookNativeAd = new com.facebook.ads.NativeAd(appContext, adConfigs.get(0).getFacebookNativeId());

            // Create a listener for Facebook Audience Network native ads
            NativeAdListener facebookNativeListener = new NativeAdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onError(final Ad ad, final AdError error) {

                    String message = error.getErrorMessage();

                    // If an AdMob native is already loaded, this chain stops here without trying
                    // ADX, Zenvovel or any banner.
                    if (googleNativeLoaded) {
                        return;
                    }

                    // Step 2 uses the AdMob native unit id. The builder's failure listener below
                    // carries the rest of the chain.
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    // OnAdLoadedListener for Google native ad
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                            // The ad is stored before the flag is set, so any code that sees
                            // googleNativeLoaded true will find the ad in admobNatives.
                            admobNatives.add(nativeAd);
                            googleNativeLoaded = true;

                        }
                    });

                    // Failure of the AdMob native request is the only path into the ADX step and
                    // everything after it.
                    AdListener nativeAdListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Code to be executed when an ad request fails.
                            // native AD FAILED. START ADXNATIVE CHAIN...
                            super.onAdFailedToLoad(adError);

                            // An ADX native already loaded ends the chain at this point.
                            if (adxNativeReady) {
                                return;
                            }

                            // This builder shadows the outer AdMob one. Only this inner builder is
                            // used for the ADX request at the end of this callback.
                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            // OnAdLoadedListener for Google native ad
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                    adxNatives.add(nativeAd);
                                    adxNativeReady = true;

                                }
                            });

                            // Shadows the outer listener. This one is attached to the ADX loader
                            // and leads to the Zenvovel native step.
                            AdListener nativeAdListener = new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    // Code to be executed when an ad request fails.
                                    // ADX NATIVE FAILED. START ZENVOVEL NATIVE CHAIN...
                                    super.onAdFailedToLoad(adError);

                                    // A loaded Zenvovel native ends the chain here, so no banner
                                    // fallback is attempted.
                                    if (zenvovelNativeLoaded) {
                                        return;
                                    }

                                    // Step 4 is the last native source. The request starts with
                                    // the trailing load() call, and its failure switches the chain
                                    // over to banner formats.
                                    new GoogleNativeAd(appContext,
                                            adConfigs.get(0).getZenvovelNativeId(),
                                            new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                                                }

                                                @Override
                                                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.zenvovel.ads.AdError adError) {

                                                    // Once every native source has failed, banners are
                                                    // tried. An AdMob banner that is already loaded
                                                    // stops the chain.
                                                    if (googleBannerLoaded) {
                                                        return;
                                                    }

                                                    AdView adView = new AdView(appContext);
                                                    // Every banner fallback asks for a 250-high unit:
                                                    // 300x250 here and in the Ad Manager step,
                                                    // RECTANGLE_HEIGHT_250 for Audience Network and
                                                    // HEIGHT_250 for Zenvovel. A slot sized for one of
                                                    // them fits any.
                                                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                                    adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                                                    AdRequest adRequest = new AdRequest.Builder().build();
                                                    adView.loadAd(adRequest);
                                                    adView.setAdListener(new AdListener() {
                                                        @Override
                                                        public void onAdLoaded() {
                                                            super.onAdLoaded();
                                                            // Only a banner that finished loading is stored. A
                                                            // failed view is dropped and the chain moves to Ad
                                                            // Manager.
                                                            adViewsFallback.add(adView);
                                                            googleBannerLoaded = true;

                                                        }

                                                        @SuppressLint("MissingPermission")
                                                        @Override
                                                        public void onAdFailedToLoad(LoadAdError adError) {
                                                            // Code to be executed when an ad request fails.
                                                            // PUB_BANNER FAILED. START ADMANAGER_BANNER CHAIN...

                                                            if (adManagerBannerLoaded2) {
                                                                // An Ad Manager banner already loaded ends the chain
                                                                // before the Audience Network and Zenvovel banners.
                                                                return;
                                                            }

                                                            // Uses the Ad Manager request type and unit id,
                                                            // unlike the AdMob banner above.
                                                            AdManagerAdView adManagerAdView = new AdManagerAdView(appContext);
                                                            adManagerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                                            adManagerAdView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());

                                                            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();

                                                            adManagerAdView.loadAd(adManagerAdRequest);
                                                            adManagerAdView.setAdListener(new AdListener() {
                                                                @Override
                                                                public void onAdLoaded() {
                                                                    super.onAdLoaded();
                                                                    // Stored only on success. A failure moves the chain
                                                                    // on to the Audience Network banner.
                                                                    adManagerViews.add(adManagerAdView);
                                                                    adManagerBannerLoaded2 = true;

                                                                }

                                                                @SuppressLint("MissingPermission")
                                                                @Override
                                                                public void onAdFailedToLoad(LoadAdError adError) {
                                                                    // Code to be executed when an ad request fails.
                                                                    // ADMANAGER_BANNER FAILED. START AUDIENCE NETWORK...

                                                                    if (facebookBannerLoaded) {
                                                                        // An Audience Network banner already loaded ends the
                                                                        // chain before the Zenvovel banner.
                                                                        return;
                                                                    }

                                                                    // The third banner fallback. Its onError is the only
                                                                    // path to the Zenvovel banner.
                                                                    com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);

                                                                    // Create a listener for Facebook Audience Network ads
                                                                    com.facebook.ads.AdListener facebookAdListener = new com.facebook.ads.AdListener() {
                                                                        @Override
                                                                        public void onError(Ad ad, AdError adError) {
                                                                            // Ad error callback
                                                                            int errorCode = adError.getErrorCode();

                                                                            // A loaded Zenvovel banner means the final step is
                                                                            // not requested again.
                                                                            if (zenvovelBannerLoaded) {
                                                                                return;
                                                                            }

                                                                            // The final step of the chain. Its failure callback
                                                                            // starts nothing further, so if it fails this call
                                                                            // leaves no ad loaded.
                                                                            BannerAd zenvovelBannerAd = new BannerAd(appContext);
                                                                            zenvovelBannerAd.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_250);
                                                                            zenvovelBannerAd.setAdUnitId(adConfigs.get(0).getZenvovelBannerId());
                                                                            zenvovelBannerAd.loadAd();
                                                                            zenvovelBannerAd.setListener(new BannerAd.Listener() {
                                                                                @Override
                                                                                public void onBannerClicked(@NonNull BannerAd bannerAd) {

                                                                                }

                                                                                @Override
                                                                                public void onBannerFailed(@NonNull BannerAd bannerAd, @NonNull com.zenvovel.ads.AdError adError) {

                                                                                    // End of the chain. Nothing is retried after this
                                                                                    // failure.
                                                                                    String message = Objects.toString(adError);

                                                                                }

                                                                                @Override
                                                                                public void onBannerLoaded(@NonNull BannerAd bannerAd) {

                                                                                    // Adds the instance created above rather than the
                                                                                    // callback parameter.
                                                                                    zenvovelBanners2.add(zenvovelBannerAd);
                                                                                    zenvovelBannerLoaded = true;

                                                                                }
                                                                            });

                                                                        }

                                                                        @Override
                                                                        public void onAdLoaded(Ad ad) {
                                                                            // Ad loaded callback
                                                                            facebookAdViews.add(facebookAdView);
                                                                            // Set after the view is stored, so anyone who sees
                                                                            // the flag can find the view in facebookAdViews.
                                                                            facebookBannerLoaded = true;

                                                                        }

                                                                        @Override
                                                                        public void onAdClicked(Ad ad) {
                                                                            // Ad clicked callback
                                                                        }

                                                                        @Override
                                                                        public void onLoggingImpression(Ad ad) {
                                                                            // Ad impression logged callback
                                                                        }
                                                                    };

                                                                    // Load a new Facebook Audience Network ad with the listener
                                                                    facebookAdView.loadAd(
                                                                            facebookAdView.buildLoadAdConfig()
                                                                                    .withAdListener(facebookAdListener)
                                                                                    .build());

                                                                }
                                                            });

                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                                                }

                                                @Override
                                                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @Nullable NativeAd nativeAd) {

                                                    // Both Zenvovel lists are appended in the same
                                                    // callback, keeping their indexes paired.
                                                    zenvovelNativeAds.add(googleNativeAd);
                                                    // nativeAd may be null here, and the null is stored
                                                    // as-is.
                                                    googleNativeAdsLoaded3.add(nativeAd);
                                                    zenvovelNativeLoaded = true;

                                                }
                                            }).load();
                                }

                                // Nothing to do on success: the ad was already stored by the
                                // forNativeAd callback on the builder.
                                @Override
                                public void onAdLoaded() {
                                    // Code to be executed when an ad finishes loading.
                                    super.onAdLoaded();
                                }

                            }; // NATIVE AD 2 ENDS

                            // builder here is the ADX builder declared in this callback, not the
                            // AdMob one.
                            AdLoader adLoader = builder.withAdListener(nativeAdListener).build();
                            adLoader.loadAd(new AdManagerAdRequest.Builder().build());

                        }

                        // The loaded AdMob native was already stored by the builder's forNativeAd
                        // callback.
                        @Override
                        public void onAdLoaded() {
                            // Code to be executed when an ad finishes loading.
                            super.onAdLoaded();
                        }

                    }; // native ad1 ends

                    // builder is the AdMob native builder from step 2, now carrying the listener
                    // that chains to ADX on failure.
                    AdLoader adLoader = builder.withAdListener(nativeAdListener).build();
                    adLoader.loadAd(new AdRequest.Builder().build());

                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    facebookNativeLoaded = true;
                    // Set before the ad is added, unlike the other steps. The flag and the list
                    // change together inside one callback.
                    facebookNativeAds.add(facebookNativeAd);

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            };

            // Starts step 1. Every later step runs only from a failure callback, so this method
            // returns before any ad is available.
            facebookNativeAd.loadAd(
                    facebookNativeAd.buildLoadAdConfig()
                            .withAdListener(facebookNativeListener)
                            .build());
        }
    }

    /**
     * Same sources as loadFacebookNative, in a different order: AdMob native, ADX native,
     * Audience Network native, Zenvovel native, then the same four banners. Because the loaded
     * flags are shared, running this after the other chain skips any source that chain already
     * filled.
     */
    @SuppressLint("MissingPermission")
    public void loadAdmobNative() {

        // Null or empty adConfigs makes this a no-op, which also protects the get(0) calls inside
        // the callbacks.
        if (adConfigs != null && adConfigs.size() > 0) {

            // An AdMob native already loaded, from either chain, ends this chain before it starts.
            if(googleNativeLoaded){
                return;
            }

            // Step 1 here is the AdMob native unit. Its failure listener below drives the rest of
            // the chain.
            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

            // OnAdLoadedListener for Google native ad
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                    // Stored before the flag is set, matching the other chain's AdMob step.
                    admobNatives.add(nativeAd);
                    googleNativeLoaded = true;

                }
            });

            // Failure of the AdMob native request is the only way into the ADX step.
            AdListener nativeAdListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    // native AD FAILED. START ADXNATIVE CHAIN...
                    super.onAdFailedToLoad(adError);

                    // A loaded ADX native ends the chain here.
                    if (adxNativeReady) {
                        return;
                    }

                    // This builder shadows the outer one, and only this inner builder carries the
                    // ADX request.
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                    // OnAdLoadedListener for Google native ad
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                            adxNatives.add(nativeAd);
                            adxNativeReady = true;

                        }
                    });

                    // Attached to the ADX loader. In this chain its failure leads to the Audience
                    // Network native, not Zenvovel.
                    AdListener nativeAdListener = new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Code to be executed when an ad request fails.
                            // ADX NATIVE FAILED. START FACEBOOK NATIVE CHAIN...
                            super.onAdFailedToLoad(adError);

                            // An Audience Network native already loaded ends this chain before
                            // Zenvovel or any banner.
                            if (facebookNativeLoaded) {
                                return;
                            }

                            // Final so the nested onAdLoaded can add this same instance to
                            // facebookNativeAds.
                            final com.facebook.ads.NativeAd facebookNativeAd = new com.facebook.ads.NativeAd(appContext, adConfigs.get(0).getFacebookNativeId());

                            // Create a listener for Facebook Audience Network native ads
                            NativeAdListener facebookNativeListener = new NativeAdListener() {
                                @Override
                                public void onError(final Ad ad, final AdError error) {

                                    String message = error.getErrorMessage();

                                    // Past the Audience Network native failure, a loaded Zenvovel
                                    // native stops the chain.
                                    if (zenvovelNativeLoaded) {
                                        return;
                                    }

                                    // The last native source. Its failure switches the chain over
                                    // to banner formats.
                                    new GoogleNativeAd(appContext,
                                            adConfigs.get(0).getZenvovelNativeId(),
                                            new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                                                }

                                                @Override
                                                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, @NonNull com.zenvovel.ads.AdError adError) {

                                                    // Banner fallback starts here, and an AdMob banner
                                                    // already loaded ends it.
                                                    if (googleBannerLoaded) {
                                                        return;
                                                    }

                                                    // A 300x250 banner, so it fits the same 250-high
                                                    // slot as the later banner fallbacks.
                                                    AdView adView = new AdView(appContext);
                                                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                                    adView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
                                                    AdRequest adRequest = new AdRequest.Builder().build();
                                                    adView.loadAd(adRequest);
                                                    adView.setAdListener(new AdListener() {
                                                        @Override
                                                        public void onAdLoaded() {
                                                            super.onAdLoaded();
                                                            // Only a banner that finished loading is kept. A
                                                            // failure moves the chain on to Ad Manager.
                                                            adViewsFallback.add(adView);
                                                            googleBannerLoaded = true;

                                                        }

                                                        @SuppressLint("MissingPermission")
                                                        @Override
                                                        public void onAdFailedToLoad(LoadAdError adError) {
                                                            // Code to be executed when an ad request fails.
                                                            // PUB_BANNER FAILED. START ADMANAGER_BANNER CHAIN...

                                                            if (adManagerBannerLoaded2) {
                                                                // An Ad Manager banner already loaded ends the chain
                                                                // before the Audience Network and Zenvovel banners.
                                                                return;
                                                            }

                                                            // Uses the Ad Manager request type with the Ad
                                                            // Manager banner unit id.
                                                            AdManagerAdView adManagerAdView = new AdManagerAdView(appContext);
                                                            adManagerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                                            adManagerAdView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());

                                                            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();

                                                            adManagerAdView.loadAd(adManagerAdRequest);
                                                            adManagerAdView.setAdListener(new AdListener() {
                                                                @Override
                                                                public void onAdLoaded() {
                                                                    super.onAdLoaded();
                                                                    adManagerViews.add(adManagerAdView);
                                                                    adManagerBannerLoaded2 = true;

                                                                }

                                                                @SuppressLint("MissingPermission")
                                                                @Override
                                                                public void onAdFailedToLoad(LoadAdError adError) {
                                                                    // Code to be executed when an ad request fails.
                                                                    // ADMANAGER_BANNER FAILED. START AUDIENCE NETWORK...

                                                                    if (facebookBannerLoaded) {
                                                                        // An Audience Network banner already loaded ends the
                                                                        // chain before Zenvovel.
                                                                        return;
                                                                    }

                                                                    // The third banner fallback, requested at
                                                                    // RECTANGLE_HEIGHT_250 to match the other 250-high
                                                                    // banners.
                                                                    com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);

                                                                    // Create a listener for Facebook Audience Network ads
                                                                    com.facebook.ads.AdListener facebookAdListener = new com.facebook.ads.AdListener() {
                                                                        @Override
                                                                        public void onError(Ad ad, AdError adError) {
                                                                            // Ad error callback
                                                                            int errorCode = adError.getErrorCode();

                                                                            // A loaded Zenvovel banner means the final step is
                                                                            // skipped.
                                                                            if (zenvovelBannerLoaded) {
                                                                                return;
                                                                            }

                                                                            // The final fallback. Nothing is requested if it
                                                                            // fails.
                                                                            BannerAd zenvovelBannerAd = new BannerAd(appContext);
                                                                            zenvovelBannerAd.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_250);
                                                                            zenvovelBannerAd.setAdUnitId(adConfigs.get(0).getZenvovelBannerId());
                                                                            zenvovelBannerAd.loadAd();
                                                                            zenvovelBannerAd.setListener(new BannerAd.Listener() {
                                                                                @Override
                                                                                public void onBannerClicked(@NonNull BannerAd bannerAd) {

                                                                                }

                                                                                @Override
                                                                                public void onBannerFailed(@NonNull BannerAd bannerAd, @NonNull com.zenvovel.ads.AdError adError) {

                                                                                    // End of the chain. Nothing is retried after this.
                                                                                    String message = Objects.toString(adError);

                                                                                }

                                                                                @Override
                                                                                public void onBannerLoaded(@NonNull BannerAd bannerAd) {

                                                                                    // Adds the instance created above rather than the
                                                                                    // callback parameter.
                                                                                    zenvovelBanners2.add(zenvovelBannerAd);
                                                                                    zenvovelBannerLoaded = true;

                                                                                }
                                                                            });

                                                                        }

                                                                        @Override
                                                                        public void onAdLoaded(Ad ad) {
                                                                            // Ad loaded callback
                                                                            facebookAdViews.add(facebookAdView);
                                                                            facebookBannerLoaded = true;

                                                                        }

                                                                        @Override
                                                                        public void onAdClicked(Ad ad) {
                                                                            // Ad clicked callback
                                                                        }

                                                                        @Override
                                                                        public void onLoggingImpression(Ad ad) {
                                                                            // Ad impression logged callback
                                                                        }
                                                                    };

                                                                    // Load a new Facebook Audience Network ad with the listener
                                                                    facebookAdView.loadAd(
                                                                            facebookAdView.buildLoadAdConfig()
                                                                                    .withAdListener(facebookAdListener)
                                                                                    .build());

                                                                }
                                                            });

                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                                                }

                                                @Override
                                                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @Nullable NativeAd nativeAd) {

                                                    // The two Zenvovel lists are appended together,
                                                    // keeping their indexes paired.
                                                    zenvovelNativeAds.add(googleNativeAd);
                                                    // nativeAd is @Nullable, so a null can be stored
                                                    // here.
                                                    googleNativeAdsLoaded3.add(nativeAd);
                                                    zenvovelNativeLoaded = true;

                                                }
                                            }).load();

                                }

                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                    // Native ad finished downloading all assets
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Native ad is loaded and ready to be displayed
                                    facebookNativeLoaded = true;
                                    // Set after the flag, as in the other chain's Audience Network
                                    // native step.
                                    facebookNativeAds.add(facebookNativeAd);

                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    // Native ad clicked
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Native ad impression
                                }
                            };

                            // Load the Facebook native ad
                            facebookNativeAd.loadAd(
                                    facebookNativeAd.buildLoadAdConfig()
                                            .withAdListener(facebookNativeListener)
                                            .build());

                        }

                        @Override
                        public void onAdLoaded() {
                            // Code to be executed when an ad finishes loading.
                            super.onAdLoaded();
                        }

                    }; // NATIVE AD 2 ENDS

                    // builder is the ADX builder declared in this callback.
                    AdLoader adLoader = builder.withAdListener(nativeAdListener).build();
                    adLoader.loadAd(new AdManagerAdRequest.Builder().build());

                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                }

            }; // native ad1 ends
            

            
            // builder is the AdMob native builder from step 1. This request starts the chain, and
            // the method returns before any result arrives.
            AdLoader adLoader = builder.withAdListener(nativeAdListener).build();
            adLoader.loadAd(new AdRequest.Builder().build());

        }

    }

    public static boolean  googleNativeLoaded3;

    // Loads a native ad, falling back from AdMob to Ad Manager, then Facebook native banner, then Zenvovel.
    @SuppressLint("MissingPermission")
    public void loadAdmobNativeBanner()
    {
        // A null or empty config list makes every loader a no-op, because each step reads
        // adConfigs.get(0).
        if(adConfigs == null) return;
        if(adConfigs.size() < 1) return;

        // admobNativeBannerReady is set by this method's own AdMob native callback. After one success, every
        // further call returns before any request is made.
        if(admobNativeBannerReady) return;

        // Each step starts only from the failure callback of the step before it, so at most one
        // network is loading at a time in this chain.
        AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                admobNativeBannerAds.add(unifiedNativeAd);
                admobNativeBannerReady = true;
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
           @SuppressLint({"MissingPermission", "VisibleForTests"})
           @Override
           public void onAdFailedToLoad(LoadAdError error) {
               super.onAdFailedToLoad(error);

               // Flags are checked when the failure arrives, not when the method is called. A
               // success recorded in the meantime stops the chain at that point.
               if(fallbackNativeLoaded) return;

               // The fallback uses the Ad Manager native unit with an AdManagerAdRequest, in
               // contrast to the AdRequest used for the AdMob unit above.
               AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdManagerNativeId());
               builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                   @Override
                   public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                       adxNativeBannerAds.add(unifiedNativeAd);
                       fallbackNativeLoaded = true;
                   }
               });
               AdLoader adLoader = builder.withAdListener(new AdListener() {
                   @SuppressLint("MissingPermission")
                   @Override
                   public void onAdFailedToLoad(LoadAdError error) {
                       super.onAdFailedToLoad(error);

                       // nativeBannerLoaded and nativeBannerAds are shared with
                       // loadNativeAdsSecondary. A Facebook native banner loaded by either method
                       // makes both skip this step.
                       if(nativeBannerLoaded) return;

                       // The ad is held in a final local so the listener can add the exact
                       // instance that finished loading.
                       final NativeBannerAd nativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFacebookNativeBannerId());
                       NativeAdListener listener = new NativeAdListener() {
                           @Override
                           public void onError(Ad ad, AdError adError) {
                               adError.getErrorMessage();

                               // Zenvovel is the last step of this chain. Its failure callback does
                               // nothing further, so the method ends with no ad stored.
                               if(googleNativeLoaded2) return;
                               new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                                   @Override
                                   public void onNativeFailed(GoogleNativeAd googleNativeAd, com.zenvovel.ads.AdError adError) {
                                   }

                                   @Override
                                   public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                                       // This is the only place these two lists are appended; keep
                                       // both adds together or their indexes drift apart.
                                       googleNativeAds.add(googleNativeAd);
                                       googleNativeAdsLoaded.add(nativeAd);
                                       googleNativeLoaded2 = true;
                                   }

                                   @Override
                                   public void onNativeImpression(GoogleNativeAd ad) {
                                   }

                                   @Override
                                   public void onNativeClicked(GoogleNativeAd ad) {
                                   }

                               }).load();

                           }

                           @Override
                           public void onAdLoaded(Ad ad) {
                               nativeBannerAds.add(nativeBannerAd);
                               nativeBannerLoaded = true;
                           }

                           @Override
                           public void onMediaDownloaded(Ad ad) {
                           }

                           @Override
                           public void onAdClicked(Ad ad) {
                           }

                           @Override
                           public void onLoggingImpression(Ad ad) {

                           }
                       };
                       nativeBannerAd.loadAd(
                               nativeBannerAd.buildLoadAdConfig()
                                       .withAdListener(listener)
                                       .build());
                   }

                   @Override
                   public void onAdLoaded() {
                       super.onAdLoaded();
                   }
               }).build();
               adLoader.loadAd(new AdManagerAdRequest.Builder().build());
           }

           @Override
           public void onAdLoaded() {
               super.onAdLoaded();
           }
       }).build();
        // This only starts the request. The method returns before any callback, so the flags and
        // lists are not yet updated when the caller continues.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // Loads a native ad, falling back from AdMob to Ad Manager, then Zenvovel, then Facebook native banner.
    @SuppressLint("MissingPermission")
    public void loadNativeAdsSecondary()
    {
        if(adConfigs == null) return;
        if(adConfigs.size() < 1) return;

        // admobNativeLoaded is set only by this method's own AdMob success, so the primary and
        // tertiary loaders do not block it.
        if(admobNativeLoaded) return;

        AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                admobNativeAds.add(unifiedNativeAd);
                admobNativeLoaded = true;
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);

                // adxNativeLoaded belongs to this chain. loadAdxNative tracks the same Ad
                // Manager unit with adxNativeReady, so both may hold an ad from that unit.
                if(adxNativeLoaded) return;

                AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdManagerNativeId());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        adxNativeAds.add(unifiedNativeAd);
                        adxNativeLoaded = true;
                    }
                });
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);

                        // googleNativeLoaded3 gates only this method's Zenvovel step. The primary
                        // and tertiary loaders use their own flags for the same Zenvovel unit.
                        if(googleNativeLoaded3) return;
                        new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                            @Override
                            public void onNativeFailed(GoogleNativeAd googleNativeAd, com.zenvovel.ads.AdError adError) {
                                // This is the last step here, reached only when Zenvovel fails. It
                                // shares nativeBannerLoaded with loadAdmobNativeBanner, so a banner
                                // from that method skips it.
                                if(nativeBannerLoaded) return;
                                final NativeBannerAd nativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFacebookNativeBannerId());
                                NativeAdListener listener = new NativeAdListener() {
                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        adError.getErrorMessage();

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        nativeBannerAds.add(nativeBannerAd);
                                        nativeBannerLoaded = true;
                                    }

                                    @Override
                                    public void onMediaDownloaded(Ad ad) {
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {
                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                };
                                nativeBannerAd.loadAd(
                                        nativeBannerAd.buildLoadAdConfig()
                                                .withAdListener(listener)
                                                .build());

                            }

                            @Override
                            public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                                // googleNativeAds2 and googleNativeAdsLoaded2 are filled only
                                // here, keeping them paired by index.
                                googleNativeAds2.add(googleNativeAd);
                                googleNativeAdsLoaded2.add(nativeAd);
                                googleNativeLoaded3 = true;
                            }

                            @Override
                            public void onNativeImpression(GoogleNativeAd ad) {
                            }

                            @Override
                            public void onNativeClicked(GoogleNativeAd ad) {
                            }

                        }).load();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                }).build();
                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // Loads a native ad through a chain of networks, ending with medium rectangle banners when all natives fail.
    @SuppressLint("MissingPermission")
    public void loadAdxNative()
    {
        if(adConfigs == null) return;
        if(adConfigs.size() < 1) return;

        // This chain starts with the Ad Manager native unit rather than AdMob, and adxNativeReady
        // stops it once that first step has succeeded.
        if(adxNativeReady) return;

        AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdManagerNativeId());
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                adxNatives.add(unifiedNativeAd);
                adxNativeReady = true;
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);

                // googleNativeLoaded belongs to this method only; the AdMob success in the other
                // loaders sets different flags.
                if(googleNativeLoaded) return;
                AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        admobNatives.add(unifiedNativeAd);
                        googleNativeLoaded = true;
                    }
                });
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);

                        // Facebook native (not native banner) appears only in this chain, so
                        // facebookNativeLoaded gates nothing elsewhere.
                        if(facebookNativeLoaded) return;
                        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(appContext, adConfigs.get(0).getFacebookNativeId());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                adError.getErrorMessage();

                                if(zenvovelNativeLoaded) return;
                                new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                                    @Override
                                    public void onNativeFailed(GoogleNativeAd googleNativeAd, com.zenvovel.ads.AdError adError) {
                                        // Once all four native networks have failed, the chain
                                        // switches to banner views. From here on the results land
                                        // in banner lists, not native lists.
                                        if(googleBannerLoaded) return;
                                        AdView admobAdView = new AdView(appContext);
                                        // MEDIUM_RECTANGLE is 300x250. The Facebook and Zenvovel
                                        // banners below also request a 250-high rectangle, so any
                                        // fallback fits the same slot height.
                                        admobAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                        admobAdView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                                        admobAdView.loadAd(new AdRequest.Builder().build());

                                        admobAdView.setAdListener(new AdListener() {

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {
                                                // Each banner step has its own flag, so a banner
                                                // already loaded by an earlier call stops the chain
                                                // at that network.
                                                if(adManagerBannerLoaded2) return;
                                                AdManagerAdView adManagerAdView = new AdManagerAdView(appContext);
                                                adManagerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                                adManagerAdView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());

                                                adManagerAdView.loadAd(new AdManagerAdRequest.Builder().build());

                                                adManagerAdView.setAdListener(new AdListener() {
                                                    @Override
                                                    public void onAdFailedToLoad(LoadAdError error) {
                                                        if(facebookBannerLoaded) return;
                                                        // RECTANGLE_HEIGHT_250 matches the 250-high slot
                                                        // used by the AdMob and Ad Manager banners.
                                                        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                                                        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                                            @Override
                                                            public void onAdLoaded(Ad ad) {
                                                                facebookAdViews.add(adView);
                                                                facebookBannerLoaded = true;
                                                            }

                                                            @Override
                                                            public void onError(Ad ad, AdError adError) {
                                                                // Zenvovel is the final fallback of this chain. Its
                                                                // failure callback does nothing further, so no ad of
                                                                // any kind is stored.
                                                                if(zenvovelBannerLoaded) return;
                                                                final BannerAd bannerAd = new BannerAd(appContext);
                                                                bannerAd.setAdSize(com.zenvovel.ads.AdSize.HEIGHT_250);
                                                                bannerAd.setAdUnitId(adConfigs.get(0).getZenvovelBannerId());
                                                                bannerAd.loadAd();
                                                                bannerAd.setListener(new BannerAd.Listener() {
                                                                    @Override
                                                                    public void onBannerLoaded(BannerAd loadedAd) {
                                                                        // The captured bannerAd is added rather than the
                                                                        // callback argument, so the list holds the instance
                                                                        // created in this step.
                                                                        zenvovelBanners2.add(bannerAd);
                                                                        zenvovelBannerLoaded = true;
                                                                    }

                                                                    @Override
                                                                    public void onBannerFailed(BannerAd failedAd, com.zenvovel.ads.AdError adError) {
                                                                    }

                                                                    @Override
                                                                    public void onBannerClicked(BannerAd clickedAd) {

                                                                    }
                                                                });

                                                            }

                                                            @Override
                                                            public void onAdClicked(Ad ad) {

                                                            }

                                                            @Override
                                                            public void onLoggingImpression(Ad ad) {

                                                            }
                                                        };

                                                        adView.loadAd(
                                                                adView.buildLoadAdConfig()
                                                                        .withAdListener(adListener)
                                                                        .build());

                                                    }

                                                    @Override
                                                    public void onAdLoaded() {
                                                        super.onAdLoaded();
                                                        adManagerViews.add(adManagerAdView);
                                                        adManagerBannerLoaded2 = true;
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                                // The AdMob view goes to adViewsFallback, not adViews.
                                                adViewsFallback.add(admobAdView);
                                                googleBannerLoaded = true;
                                            }
                                        });
                                    }

                                    @Override
                                    public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                                        // zenvovelNativeAds and googleNativeAdsLoaded3 are filled
                                        // only here and stay paired by index.
                                        zenvovelNativeAds.add(googleNativeAd);
                                        googleNativeAdsLoaded3.add(nativeAd);
                                        zenvovelNativeLoaded = true;
                                    }

                                    @Override
                                    public void onNativeImpression(GoogleNativeAd ad) {
                                    }

                                    @Override
                                    public void onNativeClicked(GoogleNativeAd ad) {
                                    }

                                }).load();

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                facebookNativeAds.add(nativeAd);
                                facebookNativeLoaded = true;
                            }

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig()
                                        .withAdListener(listener)
                                        .build());
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build();
        // The outer request starts the whole chain. Every later step runs asynchronously from SDK
        // callbacks after this method has returned.
        adLoader.loadAd(new AdManagerAdRequest.Builder().build());
    }

    /**
     * Tries one native ad per call in a fixed order: Ad Manager (AdX id), then AdMob, then a
     * Facebook native banner, then Zenvovel. Each step starts only from the failure callback of the
     * step before it, and every step reads appContext and adConfigs at that moment.
     */
    @SuppressLint("MissingPermission")
    public void loadAdxNativeBanner() {

        // A null or empty config list makes this a no-op. Only the first config's ids are read, so
        // later entries have no effect here.
        if(adConfigs!=null && adConfigs.size()>0) {
            // Flags are set only on success and nothing in this class clears them. Once an ad from
            // this step is held, every later call returns here without a request.
            if (fallbackNativeLoaded) return;
            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

            builder.forNativeAd(ad -> {
                adxNativeBannerAds.add(ad);
                fallbackNativeLoaded = true;
            });

            builder.withAdListener(new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // If AdMob already holds an ad, the return below ends the whole chain, so
                    // Facebook and Zenvovel are not tried either.
                    super.onAdFailedToLoad(loadAdError);
                    //  Load Native ADS from AdMob
                    if (admobNativeLoaded) return;
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    builder.forNativeAd(ad -> {
                        admobNativeBannerAds.add(ad);
                        admobNativeLoaded = true;
                    });

                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            //  Load Native ADS from Facebook
                            if (nativeBannerLoaded) return;
                            // The listener below captures this instance, so onAdLoaded stores the
                            // same object that was loaded.
                            NativeBannerAd nativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFacebookNativeBannerId());

                            NativeAdListener nativeAdListener = new NativeAdListener() {

                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, com.facebook.ads.AdError error) {

                                    String errorMessage =error.getErrorMessage();
                                    // googleNativeLoaded2 guards the unnumbered lists
                                    // googleNativeAds and googleNativeAdsLoaded.
                                    // googleNativeLoaded guards the lists ending in 2.
                                    if(googleNativeLoaded2) return;
                                    new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                                        @Override
                                        public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                                            // Every add in this class appends to both lists
                                            // together, so one index holds a wrapper and its
                                            // NativeAd.
                                            googleNativeAds.add(googleNativeAd);
                                            googleNativeAdsLoaded.add(nativeAd);
                                            googleNativeLoaded2 = true;
                                        }

                                        @Override
                                        public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, com.zenvovel.ads.AdError adError) {
                                            // Zenvovel is the last step of this chain. Nothing else
                                            // is requested, and no flag changes, so the next call
                                            // starts over from Ad Manager.
                                            String errorMessage2 = Objects.toString(adError);

                                        }

                                        @Override
                                        public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                                        }

                                        @Override
                                        public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                                        }
                                    }).load();

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                    nativeBannerAds.add(nativeBannerAd);
                                    nativeBannerLoaded = true;

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };

                            // The listener has to be attached through the load config before
                            // loadAd, because results arrive only through it.
                            NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                            nativeBannerAd.loadAd(loadAdConfig);
                        }

                        // The ad itself is delivered through forNativeAd, so there is nothing to
                        // do here.
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build().loadAd(new AdManagerAdRequest.Builder().build());
        }

    }

    /**
     * Order here is Ad Manager, AdMob, Zenvovel, then Facebook. It uses its own flags and lists,
     * except for the Facebook step, which shares nativeBannerLoaded and nativeBannerAds with the
     * other two methods.
     */
    @SuppressLint("MissingPermission")
    public void loadFallbackNativeAds() {

        if(adConfigs!=null && adConfigs.size()>0) {
            // This flag is separate from fallbackNativeLoaded, so an ad already loaded from the
            // same AdX id by loadAdxNativeBanner does not stop this chain.
            if (adxNativeLoaded) return;
            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

            builder.forNativeAd(ad -> {
                adxNativeAds.add(ad);
                adxNativeLoaded = true;
            });

            builder.withAdListener(new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    //  Load Native ADS from AdMob
                    if (admobNativeLoaded2) return;
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    builder.forNativeAd(ad -> {
                        admobNativeAds.add(ad);
                        admobNativeLoaded2 = true;
                    });

                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Checked only when AdMob fails. A Zenvovel ad already held ends the
                            // chain here, and Facebook is skipped.
                            if (googleNativeLoaded) return;
                            new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {

                                @Override
                                public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                                    googleNativeAds2.add(googleNativeAd);
                                    googleNativeAdsLoaded2.add(nativeAd);
                                    googleNativeLoaded = true;
                                }

                                @Override
                                public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, com.zenvovel.ads.AdError adError) {
                                    // nativeBannerLoaded is shared, so a banner loaded by any of
                                    // the three methods skips this last step.
                                    if (nativeBannerLoaded) return;
                                    NativeBannerAd nativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFacebookNativeBannerId());

                                    NativeAdListener nativeAdListener = new NativeAdListener() {

                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, com.facebook.ads.AdError error) {

                                            // Facebook is the end of this chain. A failure leaves
                                            // every flag unset, so the next call retries from Ad
                                            // Manager.
                                            String errorMessage = error.getErrorMessage();

                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                            nativeBannerAds.add(nativeBannerAd);
                                            nativeBannerLoaded = true;

                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };

                                    NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                                    nativeBannerAd.loadAd(loadAdConfig);

                                }

                                @Override
                                public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                                }

                                @Override
                                public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                                }

                            }).load();

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build().loadAd(new AdManagerAdRequest.Builder().build());
        }

    }

    /**
     * Load a native banner ad from Facebook, falling back to AdMob, Ad Manager and Zenvovel
     */
    public void loadFacebookNativeBanner() {

        // A null or empty config list does nothing. Only the first config is read.
        if(adConfigs!=null && adConfigs.size()>0) {
            // This method shares nativeBannerLoaded, admobNativeLoaded, fallbackNativeLoaded and
            // googleNativeLoaded2 with loadAdxNativeBanner. A success in either method blocks that
            // step, and everything after it, in the other.
            if (nativeBannerLoaded) return;
            NativeBannerAd nativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFacebookNativeBannerId());

            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError error) {

                    String errorMessage = error.getErrorMessage();
                    //  Load Native ADS from AdMob
                    if (admobNativeLoaded) return;
                    // A new builder is created inside the callback. The AdMob step starts only
                    // after Facebook reports an error.
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    builder.forNativeAd(nativeAd -> {
                        admobNativeBannerAds.add(nativeAd);
                        admobNativeLoaded = true;
                    });

                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // The flag is read when AdMob fails, not when the method starts. An Ad
                            // Manager ad loaded by loadAdxNativeBanner in the meantime ends the chain
                            // here.
                            if (fallbackNativeLoaded) return;
                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            builder.forNativeAd(ad -> {
                                adxNativeBannerAds.add(ad);
                                fallbackNativeLoaded = true;
                            });

                            builder.withAdListener(new AdListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    //  Load Native ADS from Zenvovel
                                    if (googleNativeLoaded2) return;
                                    // Last fallback, only after Facebook, AdMob and Ad Manager
                                    // have all failed in turn.
                                    new GoogleNativeAd(appContext, adConfigs.get(0).getZenvovelNativeId(), new GoogleNativeAd.Listener() {
                                        @Override
                                        public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
                                            googleNativeAds.add(googleNativeAd);
                                            googleNativeAdsLoaded.add(nativeAd);
                                            googleNativeLoaded2 = true;

                                        }

                                        // A failure here ends the chain with no retry, and no flag
                                        // changes.
                                        @Override
                                        public void onNativeFailed(@NonNull GoogleNativeAd googleNativeAd, com.zenvovel.ads.AdError adError) {

                                        }

                                        @Override
                                        public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

                                        }

                                        @Override
                                        public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

                                        }
                                    }).load();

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
                public void onAdLoaded(Ad ad) {

                    // Only the Facebook success path fills nativeBannerAds. The fallback networks
                    // store into their own native lists instead.
                    nativeBannerAds.add(nativeBannerAd);
                    nativeBannerLoaded = true;

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };

            // The listener has to be attached through the load config before loadAd.
            NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
            nativeBannerAd.loadAd(loadAdConfig);
        }
    }
}
