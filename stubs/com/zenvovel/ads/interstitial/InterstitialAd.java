// Stand-in for the Zenvovel ad SDK's InterstitialAd: no ad server; a load succeeds for any
// non-blank unit id, and showAd() draws nothing but reports shown, then dismissed.
package com.zenvovel.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvovel.ads.AdError;

public class InterstitialAd {
    private final String adUnitId;
    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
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
                listener.onInterstitialFailed(this, new AdError("No ad unit id"));
            } else {
                listener.onInterstitialLoaded(this);
            }
        });
    }

    /** Reports shown and dismissed on the main looper. */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialShown(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public interface Listener {
        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialFailed(InterstitialAd ad, AdError error);

        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);
    }
}
