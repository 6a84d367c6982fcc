// Stand-in for Crashlytics internals (renamed): CrashlyticsController's parts used by the report and session tasks.
package app.crash;

import app.tasks.TaskSource;
import app.work.tasks.DataCollectionGate;

public class CrashController {
    public static SessionFileFilter SESSION_FILTER;

    public FileLocation fileLocation;
    public ReportsHolder reportsHolder;
    public TaskSource unsentReportsTask;
    public DataCollectionGate dataCollection;
    public Worker worker;

    /**
     * Empty in this stub, so no session is processed, unlike the Crashlytics controller.
     */
    public static void processSession(CrashController controller, String sessionId, Boolean flag) {
    }

    public static final class FileLocation {
        public Object file;
    }

    public static final class ReportsHolder {
        public Object store;
    }

    public static final class Worker {
        public Object executor;
    }
}
