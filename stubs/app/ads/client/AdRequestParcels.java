// Stand-in for Google Mobile Ads internals (renamed): builds the ad request parcel sent to the ad service.
package app.ads.client;

import android.content.Context;

public final class AdRequestParcels {
    public static Object build(Context context, AdRequestData request) {
        return null;
    }
}
