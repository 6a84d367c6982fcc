// Stand-in for Google Mobile Ads internals (renamed): the SDK initializer.
package app.ads;

import android.content.Context;

public interface AdsInitializer {
    Object initialize(Context context);
}
