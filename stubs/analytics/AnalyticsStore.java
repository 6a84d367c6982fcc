// Stand-in for Firebase measurement internals (renamed): the local measurement database.
package analytics;

import android.database.sqlite.SQLiteDatabase;

public class AnalyticsStore {
    public Object runtime;

    /**
     * Checks nothing here, while the real store throws when called off its worker thread.
     */
    public void ensureWorkerThread() {
    }

    public void ensureReady() {
    }

    public EventConverter converter() {
        return null;
    }

    public AnalyticsLog log() {
        return null;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }
}
