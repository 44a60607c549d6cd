// Stand-in for Google Mobile Ads' NativeAd: no ad server; a native ad is a headline naming its
// network and unit.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;

    /**
     * It is constructed directly here; the library's NativeAd is abstract.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
