// Stand-in for Firebase measurement internals (renamed): the logger with one channel per level.
package analytics;

import com.google.android.gms.internal.ads.ob;

public class AnalyticsLog {
    public ob error;
    public ob warning;
    public ob info;
    public ob debug;
    public ob verbose;

    /**
     * Always null here, while the real logger wraps a non-null app id.
     */
    public static AppIdLabel labelAppId(String appId) {
        return null;
    }
}
