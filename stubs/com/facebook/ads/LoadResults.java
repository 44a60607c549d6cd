// Stand-in helper, no Facebook Audience Network class: posts a load result, as the stand-ins here
// report it.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class LoadResults {
    private LoadResults() {
    }

    /** On the main looper, after the caller returns: loaded for a non-blank id, else an error. */
    static void report(Ad ad, String placementId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            // A null or blank id gives the fixed error code 1001; any other id loads without a
            // request.
            if (placementId == null || placementId.trim().isEmpty()) {
                listener.onError(ad, new AdError(1001, "No placement id"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
