// Stand-in for Google Mobile Ads' RewardedAd (loading only): no ad server; a load succeeds for any
// non-blank unit id.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only loading is offered here; the library's RewardedAd also has show() with a reward listener.
 */
public class RewardedAd {

    /** Reports on the main looper, after this returns. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }
}
