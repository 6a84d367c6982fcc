// Stand-in for Crashlytics internals (renamed): the report directories and the null-safe file-list helper.
package app.crash.files;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileStore {
    public Object primaryDir;
    public Object secondaryDir;
    public Object tertiaryDir;

    public static List listOrEmpty(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
