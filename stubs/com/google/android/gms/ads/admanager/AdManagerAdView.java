// Stand-in for Google Mobile Ads' AdManagerAdView: no ad server; the AdView placeholder, in its own
// colour.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context, "Ad Manager banner", 0xFF1565C0);
    }
}
