// Stand-in for Firebase measurement internals (obfuscated name): the measurement preferences component.
package app.measure.service;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import app.core.BaseComponent;
import app.prefs.StringPreference;

import com.google.android.gms.internal.ads.za;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppPreferences extends BaseComponent {
    public boolean initialized;
    public SharedPreferences sharedPreferences;
    public boolean hasBeenOpened;
    public za sessionMonitor;
    public final TimeoutTimer sessionId = new TimeoutTimer();
    public final TimeoutTimer firstOpenTime = new TimeoutTimer();
    public final StringPreference adPersonalization = new StringPreference();
    public final StringPreference referrerData = new StringPreference();
    public final StringPreference instanceId = new StringPreference();
    public final StringPreference rolloutState = new StringPreference();
    public final BundlePreference savedParameters = new BundlePreference();
    public final AtomicBoolean initCompleteFlag = new AtomicBoolean();

    public AppPreferences(AppContext context) {
        super(context);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Fixed defaults here, while the SDK parses the consent stored in shared preferences.
     */
    public EventRecord getConsent() {
        return EventRecord.defaults;
    }

    public boolean canOverrideConsent(int source) {
        return false;
    }

    /**
     * Never expires here; the SDK checks elapsed time against a session timeout.
     */
    public boolean isSessionExpired(long now) {
        return false;
    }

    public SparseArray getTriggerTimestamps() {
        return new SparseArray();
    }

    public void setDeferredCollection(boolean deferred) {
    }

    public static final class BundlePreference {
        public Bundle read() {
            return null;
        }
    }
}
