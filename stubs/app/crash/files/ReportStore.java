// Stand-in for Crashlytics internals (renamed): the report persistence with its file store.
package app.crash.files;

import java.util.List;

public class ReportStore {
    public FileStore files;

    public static void deleteAll(List files) {
    }
}
