// Stand-in for the Zenvovel ad SDK's entry point: no ad server; initialize only keeps the app key.
package com.zenvovel.ads;

import android.content.Context;

public final class ZenvovelSdk {
    /** The key given to the last initialize. */
    static String appKey;

    private ZenvovelSdk() {
    }

    public static void initialize(Context context, String appKey) {
        ZenvovelSdk.appKey = appKey;
    }
}
