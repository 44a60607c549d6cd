// Stand-in for Google Mobile Ads' AdListener: no ad server; the banner and native loads report here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
