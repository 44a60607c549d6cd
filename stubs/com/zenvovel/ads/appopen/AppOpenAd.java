// Stand-in for the Zenvovel ad SDK's AppOpenAd: no ad server; a load succeeds for any non-blank
// unit id, and showAd() draws nothing but reports shown, then dismissed.
package com.zenvovel.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvovel.ads.AdError;

public class AppOpenAd {
    private final String adUnitId;
    private Listener listener;
    private boolean available;

    public AppOpenAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** True after a load until the ad is shown. */
    public boolean isAvailable() {
        return available;
    }

    /** Reports to the listener set by then, on the main looper, after this returns. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean failed = adUnitId == null || adUnitId.trim().isEmpty();
            available = !failed;
            if (listener == null) {
                return;
            }
            if (failed) {
                listener.onAppOpenFailed(this, new AdError("No ad unit id"));
            } else {
                listener.onAppOpenLoaded(this);
            }
        });
    }

    /** Reports shown and dismissed on the main looper. */
    public void showAd(Activity activity) {
        available = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAppOpenShown(this);
                listener.onAppOpenDismissed(this);
            }
        });
    }

    public interface Listener {
        void onAppOpenLoaded(AppOpenAd ad);

        void onAppOpenFailed(AppOpenAd ad, AdError error);

        void onAppOpenShown(AppOpenAd ad);

        void onAppOpenDismissed(AppOpenAd ad);

        void onAppOpenClicked(AppOpenAd ad);
    }
}
