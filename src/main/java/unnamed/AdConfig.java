/*
 * Gson fills these private fields by reflection from the JSON keys named in each SerializedName,
 * so a field can be renamed freely, but changing a key breaks parsing. A key missing from the
 * reply leaves its String null and its int 0. The getters only read values; nothing here checks
 * them or supplies defaults.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The ad settings of one app, as the app server sends them. Each setting is one field; where the
 * code reads a setting under two getter names, both read that field. The interval is in ms.
 */
public class AdConfig {
    /**
     * Each network field holds a service name for one kind of ad; an unknown name matches none of
     * the case-insensitive comparisons, such as those in AppOpenCallback.
     */
    @SerializedName("banner_network")
    private String bannerNetwork;
    @SerializedName("native_network")
    private String nativeNetwork;
    @SerializedName("interstitial_network")
    private String interstitialNetwork;
    @SerializedName("app_open_network")
    private String appOpenNetwork;
    @SerializedName("native_banner_network")
    private String nativeBannerNetwork;
    @SerializedName("rewarded_network")
    private String rewardedNetwork;
    /**
     * This one field is read through both getInterstitialAppOpenNetwork and
     * getAppOpenInterstitialNetwork.
     */
    @SerializedName("interstitial_app_open_network")
    private String interstitialAppOpenNetwork;
    @SerializedName("splash_ad_type")
    private String splashAdType;
    /**
     * The admob interstitial id is also read under the name getGoogleInterstitialId.
     */
    @SerializedName("admob_banner_id")
    private String admobBannerId;
    @SerializedName("admob_native_id")
    private String admobNativeId;
    @SerializedName("admob_app_open_id")
    private String admobAppOpenId;
    @SerializedName("admob_interstitial_id")
    private String admobInterstitialId;
    @SerializedName("admob_rewarded_id")
    private String admobRewardedId;
    /**
     * The adx ids are read through both getAdx names and getAdManager names, except the
     * interstitial id, which has only getAdManagerInterstitialId.
     */
    @SerializedName("adx_banner_id")
    private String adxBannerId;
    @SerializedName("adx_native_id")
    private String adxNativeId;
    @SerializedName("adx_app_open_id")
    private String adxAppOpenId;
    @SerializedName("adx_interstitial_id")
    private String adxInterstitialId;
    @SerializedName("adx_rewarded_id")
    private String adxRewardedId;
    /**
     * Each of these ids has exactly one getter.
     */
    @SerializedName("facebook_banner_id")
    private String facebookBannerId;
    @SerializedName("facebook_native_id")
    private String facebookNativeId;
    @SerializedName("facebook_native_banner_id")
    private String facebookNativeBannerId;
    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;
    @SerializedName("facebook_rewarded_id")
    private String facebookRewardedId;
    /**
     * The Zenvovel app key is held apart from these ids, in zenvovel_app_key.
     */
    @SerializedName("zenvovel_banner_id")
    private String zenvovelBannerId;
    @SerializedName("zenvovel_native_id")
    private String zenvovelNativeId;
    @SerializedName("zenvovel_app_open_id")
    private String zenvovelAppOpenId;
    @SerializedName("zenvovel_interstitial_id")
    private String zenvovelInterstitialId;
    @SerializedName("zenvovel_rewarded_id")
    private String zenvovelRewardedId;
    /**
     * Gson leaves this at 0 when the key is absent, so callers cannot tell a missing value from a
     * real 0; no range is checked.
     */
    @SerializedName("ad_frequency")
    private int adFrequency;
    /**
     * The value is in milliseconds, so 30000 means 30 seconds; an absent key reads as 0.
     */
    @SerializedName("ad_interval")
    private int adInterval;
    /**
     * These strings pass through unchanged, with no checks.
     */
    @SerializedName("redirect_package")
    private String redirectPackage;
    @SerializedName("notification_app_id")
    private String notificationAppId;
    @SerializedName("zenvovel_app_key")
    private String zenvovelAppKey;
    /**
     * The three status flags are strings, not booleans, so callers compare text; an absent key
     * gives null.
     */
    @SerializedName("live_tv_status")
    private String liveTvStatus;
    @SerializedName("auto_ad_status")
    private String autoAdStatus;
    @SerializedName("live_match_status")
    private String liveMatchStatus;

    public String getBannerNetwork() {
        return bannerNetwork;
    }

    public String getNativeNetwork() {
        return nativeNetwork;
    }

    public String getInterstitialNetwork() {
        return interstitialNetwork;
    }

    public String getAppOpenNetwork() {
        return appOpenNetwork;
    }

    public String getNativeBannerNetwork() {
        return nativeBannerNetwork;
    }

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getInterstitialAppOpenNetwork() {
        return interstitialAppOpenNetwork;
    }

    /**
     * Reads the same field as getInterstitialAppOpenNetwork.
     */
    public String getAppOpenInterstitialNetwork() {
        return interstitialAppOpenNetwork;
    }

    public String getSplashAdType() {
        return splashAdType;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    public String getAdmobAppOpenId() {
        return admobAppOpenId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    /**
     * Reads the same field as getAdmobInterstitialId.
     */
    public String getGoogleInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobRewardedId() {
        return admobRewardedId;
    }

    public String getAdxBannerId() {
        return adxBannerId;
    }

    /**
     * Reads the same field as getAdxBannerId.
     */
    public String getAdManagerBannerId() {
        return adxBannerId;
    }

    public String getAdxNativeId() {
        return adxNativeId;
    }

    /**
     * Reads the same field as getAdxNativeId.
     */
    public String getAdManagerNativeId() {
        return adxNativeId;
    }

    public String getAdxAppOpenId() {
        return adxAppOpenId;
    }

    /**
     * Reads the same field as getAdxAppOpenId.
     */
    public String getAdManagerAppOpenId() {
        return adxAppOpenId;
    }

    /**
     * This is the only getter for adx_interstitial_id.
     */
    public String getAdManagerInterstitialId() {
        return adxInterstitialId;
    }

    public String getAdxRewardedId() {
        return adxRewardedId;
    }

    public String getFacebookBannerId() {
        return facebookBannerId;
    }

    public String getFacebookNativeId() {
        return facebookNativeId;
    }

    public String getFacebookNativeBannerId() {
        return facebookNativeBannerId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookRewardedId() {
        return facebookRewardedId;
    }

    public String getZenvovelBannerId() {
        return zenvovelBannerId;
    }

    public String getZenvovelNativeId() {
        return zenvovelNativeId;
    }

    public String getZenvovelAppOpenId() {
        return zenvovelAppOpenId;
    }

    public String getZenvovelInterstitialId() {
        return zenvovelInterstitialId;
    }

    public String getZenvovelRewardedId() {
        return zenvovelRewardedId;
    }

    public int getAdFrequency() {
        return adFrequency;
    }

    public int getAdInterval() {
        return adInterval;
    }

    public String getRedirectPackage() {
        return redirectPackage;
    }

    public String getNotificationAppId() {
        return notificationAppId;
    }

    public String getZenvovelAppKey() {
        return zenvovelAppKey;
    }

    public String getLiveTvStatus() {
        return liveTvStatus;
    }

    public String getAutoAdStatus() {
        return autoAdStatus;
    }

    public String getLiveMatchStatus() {
        return liveMatchStatus;
    }
}
