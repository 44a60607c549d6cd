package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Toast;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.loopj.android.http.AsyncHttpClient;
import com.onesignal.i1;
import com.zenvovel.ads.ZenvovelSdk;
import com.zenvovel.ads.banner.BannerAd;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AdConfig;
import unnamed.AdSettingsResponse;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.NativeTemplate;

/**
 * All ad state lives in static fields, so every instance shares it, including the one from
 * getInstance(appContext). Each shown ad is the first element of a list gated by a boolean flag.
 * The show methods use these pairs: admobBannerLoaded/adViews,
 * adManagerBannerLoaded/adManagerBanners, adManagerViewFlag/facebookBanners,
 * adsEnabled/zenvovelBanners, googleBannerLoaded/adViewsFallback,
 * adManagerBannerLoaded2/adManagerViews, facebookBannerLoaded/facebookAdViews,
 * zenvovelBannerLoaded/zenvovelBanners2, googleNativeLoaded/admobNatives, adxNativeReady/adxNatives,
 * zenvovelNativeLoaded/googleNativeAdsLoaded3 and nativeBannerLoaded/facebookNativeAds. Showing an
 * ad clears its flag, then calls a loader.
 */
public class AdManager {

    public static boolean admobNativeLoaded;
    public static boolean fallbackNativeLoaded;
    public static boolean googleNativeLoaded;
    public static boolean adxNativeLoaded;
    public static boolean adxFallbackNativeLoaded;
    public static boolean adxNativeReady;
    public static boolean facebookNativeLoaded;
    public static boolean nativeBannerLoaded;
    public static boolean zenvovelNativeLoaded;
    public static AdManager instance;
    public static Context appContext;
    public static AdCallback adCallback;
    public static boolean admobBannerLoaded;
    public static boolean adManagerBannerLoaded;
    public static boolean adManagerViewFlag;
    public static boolean adsEnabled;
    public static boolean googleBannerLoaded;
    public static boolean adManagerBannerLoaded2;
    public static boolean facebookBannerLoaded;
    public static boolean zenvovelBannerLoaded;
    public static ArrayList<AdView> adViews = new ArrayList<>();
    public static ArrayList<AdManagerAdView> adManagerBanners = new ArrayList<>();
    public static ArrayList<com.facebook.ads.AdView> facebookBanners = new ArrayList<>();
    public static ArrayList<BannerAd> zenvovelBanners = new ArrayList<>();
    public static ArrayList<AdView> adViewsFallback = new ArrayList<>();
    public static ArrayList<AdManagerAdView> adManagerViews = new ArrayList<>();
    public static ArrayList<com.facebook.ads.AdView> facebookAdViews = new ArrayList<>();
    public static ArrayList<BannerAd> zenvovelBanners2 = new ArrayList<>();
    public static ArrayList<NativeAd> admobFallbackNatives = new ArrayList<>();
    public static ArrayList<NativeAd> admobNatives = new ArrayList<>();
    public static ArrayList<NativeAd> adxFallbackNatives = new ArrayList<>();
    public static ArrayList<NativeAd> adxNatives = new ArrayList<>();
    public static ArrayList<com.facebook.ads.NativeAd> facebookNativeAds = new ArrayList<>();
    public static ArrayList<NativeAd> googleNativeAdsLoaded3 = new ArrayList<>();
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public FullScreenContentCallback fullScreenCallback;
    public com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpenAd;
    public int counter;
    public AsyncHttpClient httpClient = new AsyncHttpClient();
    public SharedPreferences preferences;

    /**
     * Attaches at most one ready banner to adContainerView, replacing its children, then calls the
     * loader of the configured banner network.
     */
    @SuppressLint("MissingPermission")
    public void showBanner(ViewGroup adContainerView) {

        // Until loadConfig has stored a config, adConfigs is empty and this call does nothing.
        if (adConfigs != null && adConfigs.size() > 0) {
            // showing ad as it is in ad config response
            String url = adConfigs.get(0).getBannerNetwork();

            // Network names match case-insensitively, so "AdMob" also selects this branch. A null
            // name throws, and a name matching no branch shows nothing.
            if (url.equalsIgnoreCase("admob")) {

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
                                adContainerView.addView(adViews.get(0));

                                // Clearing the flag stops the next call from adding this view
                                // again. It now has a parent, and Android's addView throws
                                // IllegalStateException for a child that already has one. The flag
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
                                adContainerView.addView(adManagerBanners.get(0));

                                adManagerBannerLoaded = false; //important

                                getInstance(appContext).loadAdmobBanner();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (adManagerViewFlag) {
                    // adManagerViewFlag gates the facebookBanners slot. This branch has no try
                    // block, so an exception from addView propagates unwrapped.
                    if (adContainerView != null) {
                        if (facebookBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(facebookBanners.get(0));

                            adManagerViewFlag = false;  //important

                            getInstance(appContext).loadAdmobBanner();
                        }
                    }

                } else if (adsEnabled) {
                    // adsEnabled gates the zenvovelBanners slot.
                    if (adContainerView != null) {
                        if (zenvovelBanners.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(zenvovelBanners.get(0));

                                adsEnabled = false;    //important

                                getInstance(appContext).loadAdmobBanner();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }

            } else if (url.equalsIgnoreCase("adx")) {

                // The configured network is tried first, then adViews, facebookBanners and
                // zenvovelBanners. The reload always goes to the configured network, not the slot
                // that was used. Example: "adx" configured and only admobBannerLoaded true shows
                // adViews' first view, clears admobBannerLoaded and calls loadAdxBanner.
                if (adManagerBannerLoaded) {

                    if (adContainerView != null) {
                        if (adManagerBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adManagerBanners.get(0));

                            adManagerBannerLoaded = false;     //important

                            getInstance(appContext).loadAdxBanner();
                        }
                    }

                } else if (admobBannerLoaded) {

                    if (adContainerView != null) {
                        if (adViews.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adViews.get(0));

                            admobBannerLoaded = false;   //important

                            getInstance(appContext).loadAdxBanner();
                        }
                    }

                } else if (adManagerViewFlag) {
                    if (adContainerView != null) {
                        if (facebookBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(facebookBanners.get(0));

                            adManagerViewFlag = false;   //important

                            getInstance(appContext).loadAdxBanner();
                        }
                    }

                } else if (adsEnabled) {
                    if (adContainerView != null) {
                        if (zenvovelBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.removeView(adContainerView);
                            adContainerView.addView(zenvovelBanners.get(0));

                            adsEnabled = false;     //important

                            getInstance(appContext).loadAdxBanner();
                        }
                    }
                }

            } else if (url.equalsIgnoreCase("fb")) {

                // The order here is facebookBanners, adViews, adManagerBanners, zenvovelBanners.
                // Every branch reloads with loadFacebookBanner.
                if (adManagerViewFlag) {
                    if (adContainerView != null) {
                        if (facebookBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(facebookBanners.get(0));

                            adManagerViewFlag = false;   //important

                            getInstance(appContext).loadFacebookBanner();
                        }
                    }

                } else if (admobBannerLoaded) {

                    if (adContainerView != null) {
                        if (adViews.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adViews.get(0));

                            admobBannerLoaded = false;   //important

                            getInstance(appContext).loadFacebookBanner();
                        }
                    }

                } else if (adManagerBannerLoaded) {
                    if (adContainerView != null) {
                        if (adManagerBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adManagerBanners.get(0));

                            adManagerBannerLoaded = false;   //important

                            getInstance(appContext).loadFacebookBanner();
                        }
                    }

                } else if (adsEnabled) {
                    if (adContainerView != null) {
                        if (zenvovelBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(zenvovelBanners.get(0));

                            adsEnabled = false;  //important

                            getInstance(appContext).loadFacebookBanner();
                        }
                    }
                }

            } else if (url.equalsIgnoreCase("zenvovel")) {

                // The order here is zenvovelBanners, adViews, adManagerBanners, facebookBanners.
                // Every branch reloads with loadZenvovelBanner.
                if (adsEnabled) {
                    if (adContainerView != null) {
                        if (zenvovelBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(zenvovelBanners.get(0));

                            adsEnabled = false;   //important

                            getInstance(appContext).loadZenvovelBanner();
                        }
                    }
                } else if (admobBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViews.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adViews.get(0));

                            admobBannerLoaded = false;   //important

                            getInstance(appContext).loadZenvovelBanner();
                        }
                    }

                } else if (adManagerBannerLoaded) {
                    if (adContainerView != null) {
                        if (adManagerBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(adManagerBanners.get(0));

                            adManagerBannerLoaded = false;   //important

                            getInstance(appContext).loadZenvovelBanner();
                        }
                    }

                } else if (adManagerViewFlag) {
                    if (adContainerView != null) {
                        if (facebookBanners.get(0) != null) {
                            adContainerView.removeAllViews();
                            adContainerView.addView(facebookBanners.get(0));

                            adManagerViewFlag = false;    //important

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
            String url = adConfigs.get(0).getNativeNetwork();

            // The native slots are tried first: admobNatives, adxNatives, googleNativeAdsLoaded3,
            // facebookNativeAds. Then come the banner fallbacks: adViewsFallback, adManagerViews,
            // facebookAdViews, zenvovelBanners2. The first set flag wins and only one ad is
            // attached.
            if (url.equalsIgnoreCase("admob")) {

                // Native branches pass adContainerView to NativeTemplate without the null check
                // the banner fallbacks make. A new NativeTemplate is built on appContext for each
                // display.
                if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(admobNatives.get(0), adContainerView);

                    // Cleared so the same NativeAd is not rendered again on the next call. While
                    // the flag is set, admobNatives must be non-empty or get(0) throws.
                    googleNativeLoaded = false;   //important

                    getInstance(appContext).loadAdmobNative();
                } else if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(adxNatives.get(0), adContainerView);

                    adxNativeReady = false;    //important

                    getInstance(appContext).loadAdmobNative();
                } else if (zenvovelNativeLoaded) {
                    // zenvovelNativeLoaded gates googleNativeAdsLoaded3, which holds Google
                    // NativeAd objects. That is why it goes through showNativeAd rather than
                    // showFacebookNativeAd.
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(googleNativeAdsLoaded3.get(0), adContainerView);

                    zenvovelNativeLoaded = false;    //important

                    getInstance(appContext).loadAdmobNative();

                } else if (nativeBannerLoaded) {
                    // nativeBannerLoaded gates facebookNativeAds, the only list of Facebook native
                    // objects, so only this slot uses showFacebookNativeAd.
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showFacebookNativeAd(facebookNativeAds.get(0), adContainerView);

                    nativeBannerLoaded = false;    //important

                    getInstance(appContext).loadAdmobNative();

                } else if (googleBannerLoaded) {
                    // The banner fallbacks read adViewsFallback, adManagerViews, facebookAdViews
                    // and zenvovelBanners2, not the lists showBanner reads. These branches skip a
                    // null container.
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.get(0));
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
                                adContainerView.addView(adManagerViews.get(0));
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
                                adContainerView.addView(facebookAdViews.get(0));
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
                                adContainerView.addView(zenvovelBanners2.get(0));
                                zenvovelBannerLoaded = false;  // important
                                getInstance(appContext).loadAdmobNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            } else if (url.equalsIgnoreCase("adx")) {

                // The order here is adxNatives, admobNatives, facebookNativeAds,
                // googleNativeAdsLoaded3, then the four banner fallbacks. Every branch reloads
                // with loadAdxNative.
                if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(adxNatives.get(0), adContainerView);

                    adxNativeReady = false;    //important

                    getInstance(appContext).loadAdxNative();
                } else if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(admobNatives.get(0), adContainerView);

                    googleNativeLoaded = false;    //important

                    getInstance(appContext).loadAdxNative();
                } else if (nativeBannerLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showFacebookNativeAd(facebookNativeAds.get(0), adContainerView);

                    nativeBannerLoaded = false;   //important

                    getInstance(appContext).loadAdxNative();
                } else if (zenvovelNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(googleNativeAdsLoaded3.get(0), adContainerView);

                    zenvovelNativeLoaded = false;   //important

                    getInstance(appContext).loadAdxNative();

                } else if (googleBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.get(0));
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
                                adContainerView.addView(adManagerViews.get(0));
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
                                adContainerView.addView(facebookAdViews.get(0));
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
                                adContainerView.addView(zenvovelBanners2.get(0));
                                zenvovelBannerLoaded = false;  // important
                                getInstance(appContext).loadAdxNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }

            } else if (url.equalsIgnoreCase("fb")) {

                // The order here is facebookNativeAds, admobNatives, adxNatives,
                // googleNativeAdsLoaded3, then the four banner fallbacks.
                if (nativeBannerLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showFacebookNativeAd(facebookNativeAds.get(0), adContainerView);

                    nativeBannerLoaded = false;    //important

                    getInstance(appContext).loadFacebookNative();
                } else if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(admobNatives.get(0), adContainerView);

                    googleNativeLoaded = false;    //important

                    getInstance(appContext).loadFacebookNative();
                } else if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(adxNatives.get(0), adContainerView);

                    adxNativeReady = false;    //important

                    getInstance(appContext).loadFacebookNative();
                } else if (zenvovelNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(googleNativeAdsLoaded3.get(0), adContainerView);

                    zenvovelNativeLoaded = false;   //important

                    getInstance(appContext).loadFacebookNative();

                } else if (googleBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.get(0));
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
                                adContainerView.addView(adManagerViews.get(0));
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
                                adContainerView.addView(facebookAdViews.get(0));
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
                                adContainerView.addView(zenvovelBanners2.get(0));
                                zenvovelBannerLoaded = false;  // important
                                getInstance(appContext).loadFacebookNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }

            } else if (url.equalsIgnoreCase("zenvovel")) {

                // The order here is googleNativeAdsLoaded3, admobNatives, adxNatives,
                // facebookNativeAds, then the four banner fallbacks.
                if (zenvovelNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(googleNativeAdsLoaded3.get(0), adContainerView);

                    zenvovelNativeLoaded = false;   //important

                    getInstance(appContext).loadZenvovelNative();

                } else if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(admobNatives.get(0), adContainerView);

                    googleNativeLoaded = false;   //important

                    getInstance(appContext).loadZenvovelNative();
                } else if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(adxNatives.get(0), adContainerView);

                    adxNativeReady = false;  //important

                    getInstance(appContext).loadZenvovelNative();
                } else if (nativeBannerLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showFacebookNativeAd(facebookNativeAds.get(0), adContainerView);

                    nativeBannerLoaded = false;   // important

                    getInstance(appContext).loadZenvovelNative();

                } else if (googleBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.get(0));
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
                                adContainerView.addView(adManagerViews.get(0));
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
                                adContainerView.addView(facebookAdViews.get(0));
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
                                adContainerView.addView(zenvovelBanners2.get(0));
                                zenvovelBannerLoaded = false;  // important
                                getInstance(appContext).loadFacebookNative();

                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }

            } else if (url.equalsIgnoreCase("mrec")) {

                // For "mrec" the banner slots come before the native ones, the reverse of the
                // other native networks. The order is adViewsFallback, adManagerViews,
                // zenvovelBanners2, facebookAdViews, then admobNatives, adxNatives,
                // googleNativeAdsLoaded3, facebookNativeAds. Every branch reloads with loadMrec.
                if (googleBannerLoaded) {
                    if (adContainerView != null) {
                        if (adViewsFallback.get(0) != null) {
                            try {
                                adContainerView.removeAllViews();
                                adContainerView.addView(adViewsFallback.get(0));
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
                                adContainerView.addView(adManagerViews.get(0));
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
                                adContainerView.addView(zenvovelBanners2.get(0));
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
                                adContainerView.addView(facebookAdViews.get(0));
                                facebookBannerLoaded = false; // important
                                getInstance(appContext).loadMrec();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                } else if (googleNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(admobNatives.get(0), adContainerView);

                    googleNativeLoaded = false;    //important

                    getInstance(appContext).loadMrec();
                } else if (adxNativeReady) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(adxNatives.get(0), adContainerView);

                    adxNativeReady = false;  //important

                    getInstance(appContext).loadMrec();
                } else if (zenvovelNativeLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showNativeAd(googleNativeAdsLoaded3.get(0), adContainerView);

                    zenvovelNativeLoaded = false;   //important

                    getInstance(appContext).loadMrec();

                } else if (nativeBannerLoaded) {
                    NativeTemplate nativeTemplate = new NativeTemplate(appContext);

                    (nativeTemplate).showFacebookNativeAd(facebookNativeAds.get(0), adContainerView);

                    nativeBannerLoaded = false;    //important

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

        ApiClient.getClient().create(ApiService.class).getAdSettings(packageName).enqueue(new ApiCallback<AdSettingsResponse>() {
            @Override
            public void onResponse(ApiCall<AdSettingsResponse> call, ApiResponse<AdSettingsResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body != null) {

                        if (response.body.getConfig() != null) {

                            // Cleared before adding, so afterwards the list holds only this
                            // config, at the index 0 that both show methods read.
                            adConfigs.clear();
                            Objects.toString(response.body.getConfig());
                            adConfigs.add(response.body.getConfig());

                            // These calls run for every stored config, before the redirect check,
                            // so they also run when the redirect is taken.
                            i1.B(appContext);

                            i1.S(adConfigs.get(0).getNotificationAppId());

                            // for zenvovel id
                            ZenvovelSdk.initialize(appContext, adConfigs.get(0).getZenvovelAppKey());

                            // a non-empty package name sends the user to that app's store page
                            String newVersion = adConfigs.get(0).getRedirectPackage();
                            // An empty redirect package goes on to load ads, and a null one throws
                            // here. A non-empty one opens that package's store page, and this path
                            // neither loads ads nor calls finishLoading.
                            if (!newVersion.equalsIgnoreCase("")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + newVersion));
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
                            // toast. An unsuccessful response or a null body reaches neither this
                            // nor any finishLoading call.
                            finishLoading();
                            Toast.makeText(appContext, "Server not Response", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<AdSettingsResponse> call, Throwable t) {
                // The failure path still ends loading. No config is stored, so the show methods
                // keep working from whatever adConfigs already held.
                call.cancel();
                finishLoading();
            }
        });
    }

}
