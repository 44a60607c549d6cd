// Stand-in for the OneSignal push SDK class the app calls as com.onesignal.i1 (B: start with a
// Context, S: set the app id): nothing is sent; the values are kept.
package com.onesignal;

import android.content.Context;

public final class i1 {
    /** The values given last. */
    static Context context;
    static String appId;

    private i1() {
    }

    public static void B(Context context) {
        i1.context = context;
    }

    public static void S(String appId) {
        i1.appId = appId;
    }
}
