// Stand-in for Google Mobile Ads' AdManagerInterstitialAdLoadCallback: no ad server; receives an
// AdManagerInterstitialAd load result.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
