// Stand-in for the Zenvovel ad SDK's BannerAd: no ad server; a solid placeholder banner that loads
// for any non-blank unit id.
package com.zenvovel.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.AdSize;

public class BannerAd extends TextView {
    private String adUnitId;
    private Listener listener;

    public BannerAd(Context context) {
        super(context);
        setText("Zenvovel banner");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFEF6C00);
    }

    public void setAdSize(AdSize adSize) {
        int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setAdUnitId(String adUnitId) {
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
                listener.onBannerFailed(this, new AdError("No ad unit id"));
            } else {
                listener.onBannerLoaded(this);
            }
        });
    }

    public interface Listener {
        void onBannerLoaded(BannerAd ad);

        void onBannerFailed(BannerAd ad, AdError error);

        void onBannerClicked(BannerAd ad);
    }
}
