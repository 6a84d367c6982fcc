// Stand-in for Firebase measurement internals (obfuscated name): the service logger with one channel per level.
package app.measure.service;

import com.google.android.gms.internal.ads.ob;

public final class ServiceLogger {
    public final ob error = new ob();
    public final ob warning = new ob();
    public final ob notice = new ob();
    public final ob info = new ob();
    public final ob verbose = new ob();
    public final ob debug = new ob();
    public final ob internalError = new ob();
    // Two more channels that SDK files read under other names.
    public final ob messages = new ob();
    public final ob logs = new ob();

    public static AppIdValue wrapAppId(String appId) {
        return new AppIdValue();
    }
}
