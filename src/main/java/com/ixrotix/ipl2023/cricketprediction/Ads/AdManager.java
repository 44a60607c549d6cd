package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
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
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.loopj.android.http.AsyncHttpClient;
import com.zenvovel.ads.banner.BannerAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdConfig;

/**
 * Holds ads from several networks in static lists, each list paired with a static flag. The load
 * methods run fallback chains: when a request fails, its failure callback starts the next
 * network's request. A tier is skipped once its flag is true. Only the first entry of adConfigs
 * supplies unit ids.
 */
public class AdManager {

    // Callback notified when an ad flow has finished
    public interface AdFinishListener {
        void onFinished();
    }

    public static AdManager instance;
    public static Context appContext;
    public static boolean admobInterstitialReady;
    public static boolean fallbackAppOpenLoaded;
    public static boolean admobBannerLoaded;
    public static boolean fallbackNativeLoaded;
    public static boolean admobNativeLoaded;
    public static boolean adxNativeLoaded;
    public static boolean nativeBannerLoaded;
    public static boolean facebookNativeLoaded;
    public static boolean admobAppOpenLoaded;
    public static boolean zenvovelBannerLoaded;
    public static boolean googleBannerLoaded;
    public static boolean googleNativeLoaded;
    public static boolean appOpenFlagB;
    public static boolean fallbackNativeLoaded2;
    public static boolean zenvovelNativeLoaded;
    public static boolean facebookBannerLoaded;
    public int retryCount;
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
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;

    public static InterstitialAd admobInterstitial;
    public static AdManagerInterstitialAd adManagerInterstitial;
    public static AppOpenAd appOpenAd;
    public static AppOpenAd fallbackAppOpenAd;
    public static AdFinishListener adFinishListener;
    public com.zenvovel.ads.interstitial.InterstitialAd zenvovelInterstitial;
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

    public static boolean adsEnabled;
    public SharedPreferences preferences;


    public FullScreenContentCallback fullScreenCallback;

    public static boolean admobBannerLoaded2;
    public boolean interstitialFailed;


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
                                    // loadGoogleNativeAds uses adxNativeReady and adxNatives for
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
    public void loadGoogleNativeAds() {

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
                                                                            AdManagerAdRequest adRequest1 = new AdManagerAdRequest.Builder().build();
                                                                            adManagerAdView.loadAd(adRequest1);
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
                                                                                                            Objects.toString(adError);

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
                                        }).build().loadAd(new AdRequest.Builder().build());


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
    public void loadSecondaryNativeAds() {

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

                        // appOpenReady guards this AdMob native tier. It becomes true when an ad
                        // is added to nativeAdsA.
                        if (!appOpenReady) {
                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                                    nativeAdsA.add(nativeAd);
                                    appOpenReady = true;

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
                                                nativeAdsB.add(nativeAd);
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


    public static ArrayList<AdView> adViews = new ArrayList<>();
    public static boolean adManagerBannerLoaded;
    public static ArrayList<AdManagerAdView> adManagerBanners = new ArrayList<>();
    public static ArrayList<com.facebook.ads.AdView> facebookBanners = new ArrayList<>();
    public static ArrayList<BannerAd> zenvovelBanners = new ArrayList<>();


    public static boolean appOpenReady;
    /**
     * Each list from here through googleNativeAdsLoaded3 gains entries only in a success callback
     * above. Nothing in this class removes entries. The flag set in the same callback never
     * returns to false here, so each tier loads again only in the pending-request case described
     * above.
     */
    public static ArrayList<AdView> adViewsFallback = new ArrayList<>();
    public static boolean adManagerBannerLoaded2;
    public static ArrayList<AdManagerAdView> adManagerViews = new ArrayList<>();
    public static ArrayList<com.facebook.ads.AdView> facebookAdViews = new ArrayList<>();
    public static ArrayList<BannerAd> zenvovelBanners2 = new ArrayList<>();
    public static ArrayList<NativeAd> nativeAdsA = new ArrayList<>();
    public static ArrayList<NativeAd> admobNativeAds = new ArrayList<>();
    public static ArrayList<NativeAd> admobNatives = new ArrayList<>();
    public static ArrayList<NativeAd> nativeAdsB = new ArrayList<>();
    public static ArrayList<NativeAd> adxNativeAds = new ArrayList<>();
    public static boolean adxNativeReady;
    public static ArrayList<NativeAd> adxNatives = new ArrayList<>();
    public static ArrayList<NativeBannerAd> nativeBannerAds = new ArrayList<>();
    public static ArrayList<com.facebook.ads.NativeAd> facebookNativeAds = new ArrayList<>();
    public static boolean googleNativeLoaded2;
    public static ArrayList<GoogleNativeAd> googleNativeAds = new ArrayList<>();
    public static ArrayList<GoogleNativeAd> googleNativeAds2 = new ArrayList<>();
    public static ArrayList<GoogleNativeAd> zenvovelNativeAds = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded2 = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded3 = new ArrayList<>();
    /**
     * Only index 0 is read. While this list is empty, every load method returns without requesting
     * anything.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();




}
