package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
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

// Ad manager: holds the shared ad state and the chained loaders that fall back from one
// native ad network to the next, plus the native banner loader.
public class AdManager {
    // Context holder
    public static Context appContext;

    // Banner lists
    public static ArrayList<AdView> adViews = new ArrayList<>();
    public static ArrayList<AdManagerAdView> adManagerViews = new ArrayList<>();
    public static ArrayList<com.facebook.ads.AdView> facebookAdViews = new ArrayList<>();

    public static ArrayList<BannerAd> zenvovelBanners2 = new ArrayList<>();

    // Native Ads
    public static ArrayList<NativeAd> nativeAdsA = new ArrayList<>();
    public static ArrayList<NativeAd> admobNativeAds = new ArrayList<>();
    public static ArrayList<NativeAd> nativeAdsB = new ArrayList<>();
    public static ArrayList<NativeAd> adxNativeAds = new ArrayList<>();
    public static ArrayList<NativeBannerAd> nativeBannerAds = new ArrayList<>();
    public static ArrayList<GoogleNativeAd> googleNativeAds = new ArrayList<>();
    public static ArrayList<GoogleNativeAd> googleNativeAds2 = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded2 = new ArrayList<>();

    // Loaded flags
    public static boolean facebookBannerLoaded, nativeBannerLoaded, admobNativeLoaded, admobNativeLoaded2, googleNativeLoaded, googleNativeLoaded2;
    public static boolean adxNativeLoaded, fallbackNativeLoaded, appOpenReady;

    // Config list
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    /**
     * Tries one native ad per call in a fixed order: Ad Manager (AdX id), then AdMob, then a
     * Facebook native banner, then Zenvovel. Each step starts only from the failure callback of the
     * step before it, and every step reads appContext and adConfigs at that moment.
     */
    @SuppressLint("MissingPermission")
    public void loadNativeAds2() {

        // A null or empty config list makes this a no-op. Only the first config's ids are read, so
        // later entries have no effect here.
        if(adConfigs!=null && adConfigs.size()>0) {
            // Flags are set only on success and nothing in this class clears them. Once an ad from
            // this step is held, every later call returns here without a request.
            if (fallbackNativeLoaded) return;
            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

            builder.forNativeAd(ad -> {
                nativeAdsB.add(ad);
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
                        nativeAdsA.add(ad);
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
                            NativeAdBase.NativeLoadAdConfig loadAdConfig2 = nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                            nativeBannerAd.loadAd(loadAdConfig2);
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
            // same AdX id by loadNativeAds2 does not stop this chain.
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

                                    NativeAdBase.NativeLoadAdConfig loadAdConfig2 = nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                                    nativeBannerAd.loadAd(loadAdConfig2);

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
    public void loadNativeBanner() {

        // A null or empty config list does nothing. Only the first config is read.
        if(adConfigs!=null && adConfigs.size()>0) {
            // This method shares nativeBannerLoaded, admobNativeLoaded, fallbackNativeLoaded and
            // googleNativeLoaded2 with loadNativeAds2. A success in either method blocks that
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

                    builder.forNativeAd(ad2 -> {
                        nativeAdsA.add(ad2);
                        admobNativeLoaded = true;
                    });

                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // The flag is read when AdMob fails, not when the method starts. An Ad
                            // Manager ad loaded by loadNativeAds2 in the meantime ends the chain
                            // here.
                            if (fallbackNativeLoaded) return;
                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            builder.forNativeAd(ad -> {
                                nativeAdsB.add(ad);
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



    /**
     * Single-method interface, so callers can pass a lambda for the dismiss event.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
