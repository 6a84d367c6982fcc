// Stand-in for Google Mobile Ads internals (renamed): BaseAdView, the ad container with its ad manager.
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContainerView extends FrameLayout {
    public final AdManager adManager = new AdManager();

    public AdContainerView(Context context) {
        super(context);
    }

    public static final class AdManager {
        public void loadAd(Object request) {
        }
    }
}
