// Stand-in for Crashlytics internals (renamed): the shared executor pool of the utilities class.
package core;

import java.util.concurrent.ExecutorService;

public final class TaskPools {
    public static ExecutorService pool;
}
