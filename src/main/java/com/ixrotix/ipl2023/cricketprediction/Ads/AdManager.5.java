package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixrotix.ipl2023.cricketprediction.Activity.StartActivity;
import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Info_Activity;
import com.loopj.android.http.AsyncHttpClient;
import com.zenvovel.ads.banner.BannerAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;

/**
 * Keeps ads from AdMob, Ad Manager, Facebook and Zenvovel in static lists and flags, so loaded ads
 * outlive any one instance. Every loader reads its unit ids from the first entry of adConfigs.
 */
public class AdManager {

    /**
     * Used to build every ad object and to start the next activity after a splash ad. It must be
     * set before any load method runs.
     */
    public static Context appContext;

    public static AdManager instance;

    public static ArrayList<AdView> adViews = new ArrayList<>();

    public static ArrayList<AdManagerAdView> adManagerBanners = new ArrayList<>();

    public static ArrayList<com.facebook.ads.AdView> facebookBanners = new ArrayList<>();

    public static ArrayList<AdView> adViewsFallback = new ArrayList<>();

    public static ArrayList<AdManagerAdView> adManagerViews = new ArrayList<>();

    public static ArrayList<com.facebook.ads.AdView> facebookAdViews = new ArrayList<>();

    public static ArrayList<BannerAd> zenvovelBanners2 = new ArrayList<>();

    public AsyncHttpClient httpClient = new AsyncHttpClient();

    public static ArrayList<NativeAd> admobNatives = new ArrayList<>();

    public static ArrayList<NativeAd> adxNatives = new ArrayList<>();

    public static ArrayList<com.facebook.ads.NativeAd> facebookNativeAds = new ArrayList<>();

    public static ArrayList<GoogleNativeAd> zenvovelNativeAds = new ArrayList<>();

    public static ArrayList<NativeAd> googleNativeAdsLoaded3 = new ArrayList<>();

    /**
     * Each loaded flag is set only in a success callback. Once true, the matching step of a
     * waterfall returns early instead of loading again.
     */
    public static boolean googleNativeLoaded;

    public static boolean adxNativeReady;

    public static boolean facebookNativeLoaded;

    public static boolean zenvovelNativeLoaded;

    public static boolean googleNativeLoaded2;

    public static boolean adManagerNativeLoaded;

    /**
     * Only index 0 is read. While this list is null or empty, every load method does nothing.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    public com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpenAd;

    public static AppOpenAd appOpenAd;

    public static AppOpenAd fallbackAppOpenAd;

    /**
     * The pending step after the splash ad. The Zenvovel dismiss handlers run it once and then set
     * it to null, so a later dismissal does not start a second activity.
     */
    public static DismissCallback callback;

    public static boolean fallbackAppOpenLoaded;

    public static boolean admobAppOpenLoaded;

    public static boolean zenvovelAppOpenLoaded;

    public FullScreenContentCallback fullScreenCallback;

    public static boolean adManagerBannerLoaded;

    public static boolean googleBannerLoaded;

    public static boolean facebookBannerLoaded;

    public static boolean zenvovelBannerLoaded;

    public static boolean adManagerBannerLoaded2;

    public static boolean adsEnabled;

    public static boolean adManagerViewFlag;

    public static boolean admobBannerLoaded;

    public static boolean adManagerBannerLoadedFlag;

    public SharedPreferences preferences;

    // Tries AdMob, Ad Manager, Facebook and Zenvovel rectangle banners in turn,
    // then falls back to AdMob, Ad Manager, Facebook and Zenvovel native ads.
    @SuppressLint("MissingPermission")
    public void loadMediumRectangleBanner(){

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
                                                    }).build().loadAd(new AdRequest.Builder().build());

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
                DismissCallback dismissCallback = new DismissCallback() {
                    @Override
                    public void onDismissed() {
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
                    }
                };
                // Stored statically so the load and content callbacks can run it after the ad
                // closes.
                callback = dismissCallback;

                if (adConfigs != null && adConfigs.size() > 0){
                    String inter = adConfigs.get(0).getAdmobInterstitialId();
                    AdRequest adRequest1 = new AdRequest.Builder().build();
                    InterstitialAd.load(appContext, inter, adRequest1, new InterstitialLoadCallback(manager));
                }

            } else {

                AdManager manager = getInstance(appContext);
                DismissCallback dismissCallback = new DismissCallback() {

                    @Override
                    public void onDismissed() {
                        if (preferences.getBoolean("first", true)){
                            Intent intent = new Intent(appContext, Info_Activity.class);
                            appContext.startActivity(intent);
                            preferences.edit().putBoolean("first", false).commit();
                        } else {
                            Intent intent = new Intent(appContext, StartActivity.class);
                            appContext.startActivity(intent);
                        }
                    }

                };
                callback = dismissCallback;

                if (adConfigs != null && adConfigs.size() > 0){
                    // The same splash type value is read again, here as the network selector.
                    String AppOpenUnit = adConfigs.get(0).getSplashAdType();
                    // The full screen callback is set before loading, so it is in place when the
                    // loaded ad is shown.
                    manager.fullScreenCallback = new AppOpenContentCallback(manager);

                    if (AppOpenUnit.equalsIgnoreCase("admob")){
                        callback = dismissCallback;
                        if (adConfigs != null && adConfigs.size() > 0){
                            AdmobAppOpenLoadCallback appOpenAdLoadCallback = new AdmobAppOpenLoadCallback(manager);
                            // The fourth argument is the orientation parameter of this
                            // AppOpenAd.load overload.
                            AppOpenAd.load(appContext, adConfigs.get(0).getAdmobAppOpenId(), manager.buildAdRequest(), 1, appOpenAdLoadCallback);
                        }

                    } else if (AppOpenUnit.equalsIgnoreCase("adx")){
                        callback = dismissCallback;
                        if (adConfigs != null && adConfigs.size() > 0){
                            AdxAppOpenLoadCallback adManagerAppOpenAdLoadCallback = new AdxAppOpenLoadCallback(manager);
                            AppOpenAd.load(appContext, adConfigs.get(0).getAdxAppOpenId(), manager.buildAdManagerRequest(), 1, adManagerAppOpenAdLoadCallback);
                        }
                    } else if (AppOpenUnit.equalsIgnoreCase("zenvovel")){
                        callback = dismissCallback;
                        if (adConfigs != null && adConfigs.size() > 0){
                            com.zenvovel.ads.appopen.AppOpenAd appOpenAd = new com.zenvovel.ads.appopen.AppOpenAd(appContext, adConfigs.get(0).getZenvovelAppOpenId());
                            appOpenAd.loadAd();
                            appOpenAd.setListener(new ZenvovelAppOpenListener(manager));
                        }

                    } else if (AppOpenUnit.equalsIgnoreCase("off")){
                        // With ads off, the splash waits 3000 ms and then runs
                        // SplashDelayRunnable. The no-argument Handler binds to the calling
                        // thread's Looper, so this must run on a thread that has one, such as the
                        // main thread.
                        new Handler().postDelayed(new SplashDelayRunnable(manager), 3000L);
                    }
                }

            }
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
    public void loadPrimaryAppOpenAd(){

        if (adConfigs != null && adConfigs.size() > 0){

            // If an AdMob app open ad is already held, nothing is loaded, not even the fallbacks.
            if (admobAppOpenLoaded){
                return;
            }

            AppOpenAd.AppOpenAdLoadCallback adMobCallback = new AppOpenAd.AppOpenAdLoadCallback(){

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    // Shared with loadFallbackAppOpenAd. Both chains fill the same static slot for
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
                    if (fallbackAppOpenLoaded){
                        return;
                    }

                    AppOpenAd.AppOpenAdLoadCallback adxCallback = new AppOpenAd.AppOpenAdLoadCallback(){

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            fallbackAppOpenAd = ad;
                            fallbackAppOpenLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            String error1 = loadAdError.getMessage();

                            if (zenvovelAppOpenLoaded){
                                return;
                            }

                            // A new Zenvovel ad object is created on each pass through this step.
                            com.zenvovel.ads.appopen.AppOpenAd appOpenAd = new com.zenvovel.ads.appopen.AppOpenAd(appContext, adConfigs.get(0).getZenvovelAppOpenId());
                            appOpenAd.loadAd();
                            appOpenAd.setListener
                                    (new com.zenvovel.ads.appopen.AppOpenAd.Listener(){

                                        @Override
                                        public void onAppOpenLoaded(com.zenvovel.ads.appopen.AppOpenAd ad) {
                                            // Keeps the instance created above, not the ad
                                            // parameter.
                                            zenvovelAppOpenAd = appOpenAd;
                                            zenvovelAppOpenLoaded = true;
                                        }

                                        @Override
                                        public void onAppOpenFailed(com.zenvovel.ads.appopen.AppOpenAd ad, com.zenvovel.ads.AdError adError) {
                                            // When the last network fails, the whole chain
                                            // restarts at once from AdMob. Flags become true only
                                            // on success, so the restart repeats until some
                                            // network loads.
                                            loadPrimaryAppOpenAd();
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
                                            loadPrimaryAppOpenAd();

                                        }

                                        @Override
                                        public void onAppOpenClicked(com.zenvovel.ads.appopen.AppOpenAd ad) {

                                        }
                                    });

                        }
                    };
                    AppOpenAd.load(appContext, adConfigs.get(0).getAdxAppOpenId(),
                            buildAdManagerRequest(), 1, adxCallback);

                }
            };

            // The chain starts with AdMob. The Ad Manager and Zenvovel loads happen only inside the
            // failure callbacks above.
            AppOpenAd.load(appContext, adConfigs.get(0).getAdmobAppOpenId(),
                    buildAdRequest(), 1, adMobCallback);
        }
    }

    // Loads an Ad Manager app open ad, falling back to AdMob and then Zenvovel.
    public void loadFallbackAppOpenAd(){

        // Same waterfall as loadPrimaryAppOpenAd, but it starts with Ad Manager and then tries
        // AdMob before Zenvovel.
        if (adConfigs != null && adConfigs.size() > 0){

            // If an Ad Manager app open ad is already held, nothing is loaded, not even the
            // fallbacks.
            if (fallbackAppOpenLoaded){
                return;
            }

            AppOpenAd.AppOpenAdLoadCallback adxCallback = new AppOpenAd.AppOpenAdLoadCallback(){

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    fallbackAppOpenAd = ad;
                    fallbackAppOpenLoaded = true;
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
                            // loadPrimaryAppOpenAd.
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

                            com.zenvovel.ads.appopen.AppOpenAd appOpenAd = new com.zenvovel.ads.appopen.AppOpenAd(appContext, adConfigs.get(0).getZenvovelAppOpenId());
                            appOpenAd.loadAd();
                            appOpenAd.setListener
                                    (new com.zenvovel.ads.appopen.AppOpenAd.Listener(){

                                        @Override
                                        public void onAppOpenLoaded(com.zenvovel.ads.appopen.AppOpenAd ad) {
                                            zenvovelAppOpenAd = appOpenAd;
                                            zenvovelAppOpenLoaded = true;
                                        }

                                        @Override
                                        public void onAppOpenFailed(com.zenvovel.ads.appopen.AppOpenAd ad, com.zenvovel.ads.AdError adError) {
                                            // When the last network fails, this chain restarts
                                            // from Ad Manager, not AdMob.
                                            loadFallbackAppOpenAd();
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
                                            // Reloads after dismissal. If fallbackAppOpenLoaded is
                                            // still true, this returns at once without loading
                                            // anything.
                                            loadFallbackAppOpenAd();

                                        }

                                        @Override
                                        public void onAppOpenClicked(com.zenvovel.ads.appopen.AppOpenAd ad) {

                                        }
                                    });

                        }
                    };
                    AppOpenAd.load(appContext, adConfigs.get(0).getAdmobAppOpenId(),
                            buildAdRequest(), 1, adMobCallback);

                }
            };

            // The chain starts with Ad Manager. The AdMob and Zenvovel loads happen only inside the
            // failure callbacks above.
            AppOpenAd.load(appContext, adConfigs.get(0).getAdxAppOpenId(),
                    buildAdManagerRequest(), 1, adxCallback);
        }
    }


    /**
     * Runs after a splash ad closes, to move on to the next screen.
     */
    public interface DismissCallback {
        void onDismissed();

    }
}
