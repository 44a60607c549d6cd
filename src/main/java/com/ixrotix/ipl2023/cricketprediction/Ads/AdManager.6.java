package com.ixrotix.ipl2023.cricketprediction.Ads;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenvovel.ads.banner.BannerAd;

import java.util.ArrayList;
import java.util.Objects;
import unnamed.AdConfig;

//region CLASS
public class AdManager {

  //region INTERFACES
  public interface DismissCallback {
    /**
     * Called once when the Zenvovel app open ad is dismissed, before the next app open load begins.
     */
    public void onDismissed();
  }

  //region PROPERTIES
  // Whole Application Attributes
  public static Context appContext;

  public static boolean admobAppOpenLoaded = false;
  public static boolean zenvovelAppOpenLoaded = false;
  public static boolean fallbackAppOpenLoaded = false;

  public static AppOpenAd appOpenAd = null;
  public static AppOpenAd fallbackAppOpenAd = null;
  /**
   * This is an instance field, unlike the other app open fields. Only the AdManager that ran
   * loadAppOpenAd holds the Zenvovel ad it loaded.
   */
  public com.zenvovel.ads.appopen.AppOpenAd zenvovelAppOpenAd = null;

  /**
   * The loaded flags are set only inside success callbacks and are never reset in this class. Once
   * a flag is true, later calls skip that network.
   */
  public static boolean admobBannerLoaded = false;
  public static boolean adManagerBannerLoaded = false;
  /**
   * This flag is set only when a Zenvovel banner loads.
   */
  public static boolean adsEnabled = false;
  public static boolean adManagerViewFlag = false;
  public static boolean facebookNativeLoaded = false;

  /**
   * Loaded banners are only ever added to these lists in this class, one entry for each successful
   * load. Nothing here removes entries.
   */
  public static ArrayList<AdView> adViews = new ArrayList<>();
  public static ArrayList<AdManagerAdView> adManagerBanners = new ArrayList<>();
  public static ArrayList<com.facebook.ads.AdView> facebookBanners = new ArrayList<>();
  public static ArrayList<BannerAd> zenvovelBanners = new ArrayList<>();
  public static ArrayList<AdManagerAdView> adManagerViews = new ArrayList<>();

  public static ArrayList<NativeBannerAd> nativeBannerAds = new ArrayList<>();

  //region SINGLETON INSTANCE
  public static AdManager instance = null;

  /**
   * All load methods read unit ids from element 0 only. Any later entries are ignored.
   */
  public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

  /**
   * Set by callers before an app open ad is shown. It fires only from the Zenvovel dismiss
   * callback.
   */
  public static DismissCallback callback = null;

  //region APP OPEN ADS
  public void loadAppOpenAd() {
    // Does nothing when adConfigs is null or empty. Only the first AdConfig supplies unit ids. App
    // open ads are tried in order: Zenvovel, then AdMob, then the Ad Manager unit. A success at any
    // step stops the chain.
    if (adConfigs != null && adConfigs.size() > 0) {
      // A loaded Zenvovel ad blocks every new request. The dismiss listener calls loadAppOpenAd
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

                loadAdError.getMessage();

                // The Ad Manager app open step is skipped once an earlier run has already filled
                // fallbackAppOpenAd.
                if (fallbackAppOpenLoaded) {
                  return;
                }
                AppOpenAd.AppOpenAdLoadCallback fallbackCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                      @Override
                      public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        fallbackAppOpenAd = ad;
                        fallbackAppOpenLoaded = true;
                      }

                      @Override
                      public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        loadAdError.getMessage();

                        // If the last step fails, the whole chain restarts from Zenvovel. This
                        // repeats for as long as every network fails and none of the loaded flags
                        // is set.
                        loadAppOpenAd();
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
            loadAppOpenAd();
          }

          @Override
          public void onAppOpenClicked(com.zenvovel.ads.appopen.AppOpenAd appOpenAd) {

          }
        });
      }
    }
  }
  //endregion

  //region BANNER ADS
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
      AdRequest adRequest1 = new AdRequest.Builder().build();
      adView.loadAd(adRequest1);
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
                  adError.getErrorCode();

                  // adsEnabled becomes true when a Zenvovel banner loads. While it is true, no
                  // further Zenvovel banner is requested.
                  if (adsEnabled) {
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
                      adsEnabled = true;
                    }

                    @Override
                    public void onBannerFailed(BannerAd bannerAd, com.zenvovel.ads.AdError adError) {
                      Objects.toString(adError);
                    }

                    @Override
                    public void onBannerClicked(BannerAd bannerAd) {

                    }
                  });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                  facebookBanners.add(facebookAdView);
                  adManagerViewFlag = true;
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
  public void loadAdManagerBanner() {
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
                  adError.getErrorCode();

                  if (adsEnabled) {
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
                      adsEnabled = true;
                    }

                    @Override
                    public void onBannerFailed(BannerAd bannerAd, com.zenvovel.ads.AdError adError) {
                      Objects.toString(adError);
                    }

                    @Override
                    public void onBannerClicked(BannerAd bannerAd) {

                    }
                  });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                  facebookBanners.add(facebookAdView);
                  adManagerViewFlag = true;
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

                  if (adsEnabled) {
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
                      adsEnabled = true;
                    }

                    @Override
                    public void onBannerFailed(BannerAd bannerAd, com.zenvovel.ads.AdError adError) {
                      Objects.toString(adError);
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
          // adManagerViewFlag records a loaded Facebook banner, not an Ad Manager one.
          adManagerViewFlag = true;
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
      if (adsEnabled) {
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
          adsEnabled = true;
        }

        @Override
        public void onBannerFailed(BannerAd bannerAd, com.zenvovel.ads.AdError adError) {
          Objects.toString(adError);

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
                      adManagerViewFlag = true;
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
}
