// Stand-in for the Zenvovel ad SDK's AdError: no ad server; a message, shown by toString().
package com.zenvovel.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
