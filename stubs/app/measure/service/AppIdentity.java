// Stand-in for Firebase measurement internals (obfuscated name): the app identity component (package, versions, app ids).
package app.measure.service;

import app.core.BaseComponent;

import java.util.List;

public final class AppIdentity extends BaseComponent {
    public boolean initialized;
    public String packageName;
    public String installerPackage;
    public String versionName;
    public int versionCode;
    public long fetchTime;
    public long creationTime;
    public long updateTime;
    public String instanceTag;
    public String gmpAppId;
    public String admobAppId;
    public List safelistedEvents;
    public int instantAppFlag;

    public AppIdentity(AppContext context) {
        super(context);
    }

    /**
     * Empty here, so no field is filled; the SDK reads them from the installed package.
     */
    public void initialize() {
    }

    public void reset() {
    }

    public String getAppPackage() {
        return packageName;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public MeasurementUtils getUtils() {
        return app.utils;
    }
}
