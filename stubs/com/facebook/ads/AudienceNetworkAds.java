// Stand-in for Meta Audience Network (com.facebook.ads): no ad network here; initialize only records that it was called.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static volatile boolean initialized = false;

    private AudienceNetworkAds() {
    }

    /**
     * In this stub, initialize only sets a flag that isInitialized returns, and ignores the
     * context. The real Audience Network SDK starts its own initialization here.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
