package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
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

// Loads native and banner ads, falling back from one ad network to the next when a load fails.
public class AdManager {

    /**
     * One flag per native fallback step, static, so both chain methods and all instances share
     * them. A step checks its flag before it requests anything and returns if the flag is set, so
     * a set flag also stops every fallback that would have followed it.
     */
    public static boolean googleNativeLoaded, facebookNativeLoaded, googleNativeLoaded2, adxNativeLoaded;
    /**
     * Banner counterparts of the native flags. Each is set only in its banner's loaded callback
     * and guards that banner step in both chains the same way.
     */
    public static boolean adManagerBannerLoaded2, googleBannerLoaded, facebookBannerLoaded, zenvovelBannerLoaded;

    /**
     * Every ad object in both chains is built with this context, so it must be assigned before
     * either start method is called.
     */
    public static Context appContext;
    /**
     * Set once the Zenvovel native step delivers an ad. Checked by the Zenvovel step in both chains.
     */
    public static boolean zenvovelNativeLoaded;
    public static boolean nativeAdLoaded;
    public static boolean bannerAdLoaded;
    public static boolean adViewLoaded;


    public static ArrayList<AdView> adViews = new ArrayList<>();
    /**
     * Receives the AdMob medium-rectangle banners that both chains load after every native source
     * has failed. A view is added only from its own onAdLoaded.
     */
    public static ArrayList<AdView> adViewsFallback = new ArrayList<>();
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
     * AdMob native ads, filled by whichever chain requests the AdMob native unit.
     */
    public static ArrayList<NativeAd> admobNatives = new ArrayList<>();
    /**
     * ADX native ads, loaded through the same Google AdLoader with the ADX unit id.
     */
    public static ArrayList<NativeAd> adxNatives = new ArrayList<>();
    /**
     * Audience Network native ads that reported onAdLoaded.
     */
    public static ArrayList<com.facebook.ads.NativeAd> facebookNativeAds = new ArrayList<>();
    /**
     * Filled together with googleNativeAdsLoaded3 in the same callback, so equal indexes refer to
     * the same Zenvovel load.
     */
    public static ArrayList<GoogleNativeAd> zenvovelNativeAds = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded3 = new ArrayList<>();



    /**
     * Only element 0 is ever read; it supplies every ad unit id used below. If this list is null
     * or empty, both start methods do nothing.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();





    /**
     * Requests one native ad, trying sources in this order: Audience Network native, AdMob native,
     * ADX native, Zenvovel native. After those it tries banners: AdMob medium rectangle, Ad
     * Manager, Audience Network banner, Zenvovel banner. Each step starts only from the failure
     * callback of the one before, so the method returns before any ad arrives.
     */
    public void startFacebookNativeChain() {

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
                            if (adxNativeLoaded) {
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
                                    adxNativeLoaded = true;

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
                            AdLoader nativeAdLoader2 = builder.withAdListener(nativeAdListener).build();
                            nativeAdLoader2.loadAd(new AdRequest.Builder().build());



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
                    AdLoader nativeAdLoader1 = builder.withAdListener(nativeAdListener).build();
                    nativeAdLoader1.loadAd(new AdRequest.Builder().build());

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
     * Same sources as startFacebookNativeChain, in a different order: AdMob native, ADX native,
     * Audience Network native, Zenvovel native, then the same four banners. Because the loaded
     * flags are shared, running this after the other chain skips any source that chain already
     * filled.
     */
    @SuppressLint("MissingPermission")
    public void startGoogleNativeChain() {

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
                    if (adxNativeLoaded) {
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
                            adxNativeLoaded = true;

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
                    AdLoader nativeAdLoader2 = builder.withAdListener(nativeAdListener).build();
                    nativeAdLoader2.loadAd(new AdRequest.Builder().build());



                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                }

            }; // native ad1 ends
            

            
            // builder is the AdMob native builder from step 1. This request starts the chain, and
            // the method returns before any result arrives.
            AdLoader nativeAdLoader1 = builder.withAdListener(nativeAdListener).build();
            nativeAdLoader1.loadAd(new AdRequest.Builder().build());

        }

    }
}
