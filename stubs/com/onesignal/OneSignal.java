// Stand-in for the OneSignal push SDK's entry class (initWithContext, setAppId): nothing is sent;
// the values are kept.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The values given last. */
    static Context context;
    static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    /**
     * Only kept here; OneSignal's own call also starts the SDK.
     */
    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
