// Stand-in for Google Mobile Ads' AdLoadCallback: no ad server; the full-screen load callbacks extend it.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
