// Stand-in for WorkManager internals (renamed): WorkSpec.
package model;

public class WorkItem {
    public String workerClassName;

    /**
     * Always false here, while WorkManager's WorkSpec reports whether its constraints differ from
     * Constraints.NONE.
     */
    public boolean hasConstraints() {
        return false;
    }
}
