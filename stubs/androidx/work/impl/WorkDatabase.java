// Stand-in for WorkManager internals: WorkDatabase with its WorkSpec DAO.
package androidx.work.impl;

import model.WorkItem;

public class WorkDatabase {
    public WorkItemDao u() {
        return null;
    }

    public static class WorkItemDao {
        public WorkItem getWorkItem(String id) {
            return null;
        }
    }
}
