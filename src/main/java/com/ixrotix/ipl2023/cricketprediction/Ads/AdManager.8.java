package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zenvovel.ads.banner.BannerAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdConfig;

public class AdManager {
    /**
     * Every loader, native ad and banner view below is built with this context, so it must be set
     * before any load method is called.
     */
    public static Context appContext = null;
    /**
     * These static lists are shared by all instances and only grow in this class: each successful
     * load appends one ad, and nothing here removes or destroys them.
     */
    public static ArrayList<NativeAd> nativeAdsA = new ArrayList<NativeAd>();
    public static ArrayList<NativeAd> admobNativeAds = new ArrayList<NativeAd>();
    public static ArrayList<NativeAd> admobNatives = new ArrayList<NativeAd>();
    public static ArrayList<NativeAd> nativeAdsB = new ArrayList<NativeAd>();
    public static ArrayList<NativeAd> adxNativeAds = new ArrayList<NativeAd>();
    public static ArrayList<NativeAd> adxNatives = new ArrayList<NativeAd>();
    public static ArrayList<AdView> adViews = new ArrayList<AdView>();
    public static ArrayList<AdView> adViewsFallback = new ArrayList<AdView>();
    public static ArrayList<AdManagerAdView> adManagerViews = new ArrayList<AdManagerAdView>();
    public static ArrayList<com.facebook.ads.AdView> facebookAdViews = new ArrayList<com.facebook.ads.AdView>();
    public static ArrayList<BannerAd> zenvovelBanners2 = new ArrayList<BannerAd>();
    public static ArrayList<com.facebook.ads.NativeAd> facebookNativeAds = new ArrayList<com.facebook.ads.NativeAd>();
    public static ArrayList<NativeBannerAd> nativeBannerAds = new ArrayList<NativeBannerAd>();
    /**
     * googleNativeAds and googleNativeAdsLoaded are appended together in one callback, so the same
     * index in both refers to the same Zenvovel load.
     */
    public static ArrayList<GoogleNativeAd> googleNativeAds = new ArrayList<GoogleNativeAd>();
    /**
     * googleNativeAds2 with googleNativeAdsLoaded2, and zenvovelNativeAds with
     * googleNativeAdsLoaded3, are paired by index the same way.
     */
    public static ArrayList<GoogleNativeAd> googleNativeAds2 = new ArrayList<GoogleNativeAd>();
    public static ArrayList<GoogleNativeAd> zenvovelNativeAds= new ArrayList<GoogleNativeAd>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded = new ArrayList<NativeAd>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded2 = new ArrayList<NativeAd>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded3 = new ArrayList<NativeAd>();
    /**
     * Each flag is set only in the success callback of its own step and is never cleared in this
     * class. Once a step has succeeded, later calls skip it for the life of the process.
     */
    public static boolean  appOpenReady;
    public static boolean  googleBannerLoaded;
    public static boolean  adManagerBannerLoaded2;
    public static boolean  facebookBannerLoaded;
    public static boolean  zenvovelBannerLoaded;
    public static boolean  googleNativeLoaded;
    public static boolean  facebookNativeLoaded;
    public static boolean  zenvovelNativeLoaded;
    public static boolean  adxNativeLoaded;
    public static boolean  nativeBannerLoaded;
    public static boolean  googleNativeLoaded2;
    public static boolean  adxNativeReady;
    public static boolean  googleNativeLoaded3;
    public static boolean  fallbackNativeLoaded;
    public static boolean  admobNativeLoaded;
    public static boolean  adsEnabled;
    /**
     * Only the first entry is ever read; any further configs are ignored by the loaders here.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<AdConfig>();

    // Loads a native ad, falling back from AdMob to Ad Manager, then Facebook native banner, then Zenvovel.
    @SuppressLint("MissingPermission")
    public void loadNativeAdsPrimary()
    {
        // A null or empty config list makes every loader a no-op, because each step reads
        // adConfigs.get(0).
        if(adConfigs == null) return;
        if(adConfigs.size() < 1) return;


        // appOpenReady is set by this method's own AdMob native callback. After one success, every
        // further call returns before any request is made.
        if(appOpenReady) return;

        // Each step starts only from the failure callback of the step before it, so at most one
        // network is loading at a time in this chain.
        AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                nativeAdsA.add(unifiedNativeAd);
                appOpenReady = true;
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
                       nativeAdsB.add(unifiedNativeAd);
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
                                       Objects.toString(adError);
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

                // adxNativeLoaded belongs to this chain. loadNativeAdsTertiary tracks the same Ad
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
                                // shares nativeBannerLoaded with loadNativeAdsPrimary, so a banner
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
    public void loadNativeAdsTertiary()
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
                                        AdView mAdView = new AdView(appContext);
                                        // MEDIUM_RECTANGLE is 300x250. The Facebook and Zenvovel
                                        // banners below also request a 250-high rectangle, so any
                                        // fallback fits the same slot height.
                                        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                        mAdView.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                                        mAdView.loadAd(new AdRequest.Builder().build());

                                        mAdView.setAdListener(new AdListener() {

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {
                                                // Each banner step has its own flag, so a banner
                                                // already loaded by an earlier call stops the chain
                                                // at that network.
                                                if(adManagerBannerLoaded2) return;
                                                // This local shadows the outer mAdView. Inside the
                                                // nested listener, mAdView means this Ad Manager
                                                // view, not the AdMob view.
                                                AdManagerAdView mAdView = new AdManagerAdView(appContext);
                                                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                                                mAdView.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());

                                                mAdView.loadAd(new AdManagerAdRequest.Builder().build());

                                                mAdView.setAdListener(new AdListener() {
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
                                                                adError.getErrorCode();
                                                                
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
                                                                        Objects.toString(adError);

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
                                                        // mAdView here is the Ad Manager view from the
                                                        // enclosing failure handler, so it goes to
                                                        // adManagerViews.
                                                        adManagerViews.add(mAdView);
                                                        adManagerBannerLoaded2 = true;
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                                // mAdView here is the outer AdMob view, so it goes
                                                // to adViewsFallback, not adViews.
                                                adViewsFallback.add(mAdView);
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
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
