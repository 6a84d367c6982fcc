// Stand-in for Google User Messaging Platform (com.google.android.ump): no consent form here; hands out one shared ConsentInformation.
package com.google.android.ump;

import android.content.Context;

/**
 * Has no consent form methods, unlike the SDK.
 */
public final class UserMessagingPlatform {
    private static final ConsentInformation INSTANCE = new ConsentInformationStandIn();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INSTANCE;
    }
}
