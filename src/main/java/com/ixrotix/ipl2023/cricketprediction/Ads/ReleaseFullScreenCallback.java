/*
 * Both ways a full-screen ad can end, dismissal or a failure to show, lead to a single
 * AdManager.releaseCallback call.
 */
package com.ixrotix.ipl2023.cricketprediction.Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Releases AdManager.callback once when a full-screen ad is dismissed or fails to show. */
public class ReleaseFullScreenCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.releaseCallback();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // This calls the overridable dismiss method rather than releaseCallback directly, so
        // subclasses such as AppOpenCallback also run their dismiss work when showing fails.
        onAdDismissedFullScreenContent();
    }
}
