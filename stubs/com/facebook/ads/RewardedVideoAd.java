// Stand-in for Facebook Audience Network's RewardedVideoAd (loading only): no ad server; a load
// succeeds for any non-blank placement id.
package com.facebook.ads;

import android.content.Context;

/**
 * Only loading is offered here; the library's RewardedVideoAd also has show().
 */
public class RewardedVideoAd implements Ad {
    private final String placementId;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoLoadAdConfig buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfig();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        LoadResults.report(this, placementId, config.listener);
    }

    /** Load settings: only the listener. It is its own builder. */
    public static class RewardedVideoLoadAdConfig {
        private RewardedVideoAdListener listener;

        public RewardedVideoLoadAdConfig withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return this;
        }
    }
}
