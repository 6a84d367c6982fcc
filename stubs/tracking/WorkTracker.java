// Stand-in for WorkManager internals (renamed): the foreground dispatcher's tracked work specs.
package tracking;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WorkTracker {
    public final Object lock = new Object();
    public final Map specsById = new HashMap();
    public final Set trackedSpecs = new HashSet();
    public ConstraintTracker constraintTracker;

    public static class ConstraintTracker {
        public void replace(Iterable workSpecs) {
        }
    }
}
