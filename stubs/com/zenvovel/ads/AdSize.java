// Stand-in for the Zenvovel ad SDK's AdSize: no ad server; a banner height in dp.
package com.zenvovel.ads;

public enum AdSize {
    HEIGHT_50(50),
    HEIGHT_250(250);

    /** The height in dp. */
    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
