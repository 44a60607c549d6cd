// Stand-in for Google Mobile Ads' AdRequest: no ad server; a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /** Builds an empty request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
