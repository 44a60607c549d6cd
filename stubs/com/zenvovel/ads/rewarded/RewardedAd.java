// Stand-in for the Zenvovel ad SDK's RewardedAd (loading only): no ad server; a load succeeds for
// any non-blank unit id.
package com.zenvovel.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvovel.ads.AdError;

public class RewardedAd {
    private final String adUnitId;
    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Reports to the listener set by then, on the main looper, after this returns. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                listener.onRewardedFailed(this, new AdError("No ad unit id"));
            } else {
                listener.onRewardedLoaded(this);
            }
        });
    }

    public interface Listener {
        void onRewardedLoaded(RewardedAd ad);

        void onRewardedFailed(RewardedAd ad, AdError error);
    }
}
