// Stand-in for Facebook Audience Network's NativeAdBase: no ad server; a native ad is a headline
// naming its network and placement, and loads for any non-blank placement id.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private final String placementId;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        LoadResults.report(this, placementId, config.listener);
    }

    public String getAdHeadline() {
        // The headline is made from the placement id; the library returns the loaded ad's
        // headline.
        return "Facebook native ad " + placementId;
    }

    /** Load settings: only the listener. It is its own builder. */
    public static class NativeLoadAdConfig {
        private NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
