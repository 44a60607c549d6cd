// Stand-in for the Zenvovel ad SDK's GoogleNativeAd: no ad server; a load hands back itself and a
// Google Mobile Ads NativeAd (the stand-in) for any non-blank unit id.
package com.zenvovel.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenvovel.ads.AdError;

public class GoogleNativeAd {
    private final String adUnitId;
    private final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Reports on the main looper, after this returns. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                listener.onNativeFailed(this, new AdError("No ad unit id"));
            } else {
                listener.onNativeLoaded(this, new NativeAd("Zenvovel native ad " + adUnitId));
            }
        });
    }

    public interface Listener {
        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);

        void onNativeFailed(GoogleNativeAd ad, AdError error);

        void onNativeImpression(GoogleNativeAd ad);

        void onNativeClicked(GoogleNativeAd ad);
    }
}
