// Stand-in for Google Mobile Ads' AdError: no ad server; an error is just a message.
package com.google.android.gms.ads;

public class AdError {
    /**
     * Only a message is kept; the library's error also has a code and a domain.
     */
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
