// Stand-in for Google Mobile Ads' LoadAdError: no ad server; a load fails only for a missing unit id.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
