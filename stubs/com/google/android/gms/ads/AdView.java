// Stand-in for Google Mobile Ads' AdView: no ad server; a solid placeholder banner that loads for
// any non-blank unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        this(context, "AdMob banner", 0xFF2E7D32);
    }

    /** The placeholder under another name and colour (Ad Manager). */
    protected AdView(Context context, String name, int color) {
        super(context);
        setText(name);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(color);
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.width == AdSize.FULL_WIDTH
                ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(adSize.width * density);
        setLayoutParams(new ViewGroup.LayoutParams(width, Math.round(adSize.height * density)));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports to the listener set by then, on the main looper, after this returns. */
    public void loadAd(AdRequest request) {
        // Nothing is fetched: a null or blank unit id fails and any other loads, while the library
        // requests an ad from its servers.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                adListener.onAdLoaded();
            }
        });
    }
}
