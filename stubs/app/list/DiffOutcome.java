// Stand-in for RecyclerView internals (renamed): DiffUtil.DiffResult.
package app.list;

import app.common.DiffCallback;

import java.util.ArrayList;
import java.util.Collection;

public final class DiffOutcome {
    public ArrayList<DiffDiagonal> diagonals;
    public int[] oldStatuses;
    public int[] newStatuses;
    public DiffCallback callback;
    public int oldSize;
    public int newSize;

    /**
     * Always null here, while DiffUtil searches the postponed updates.
     */
    public static PendingUpdate findPostponed(Collection<PendingUpdate> postponed, int position, boolean removal) {
        return null;
    }
}
