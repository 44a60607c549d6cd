// Stand-in for Google Mobile Ads' AdSize: no ad server; a size in dp for the placeholder banners.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** A width that fills the parent. */
    public static final int FULL_WIDTH = -1;
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A 50 dp high banner of the given width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is always 50 dp here; the library derives the adaptive height from the width
        // and the device.
        return new AdSize(width, 50);
    }
}
