// Stand-in for Crashlytics internals (renamed): the filter of app-exception marker files.
package app.crash;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    /**
     * Rejects every file in this stub, unlike the real filter.
     */
    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
