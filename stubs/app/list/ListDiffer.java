// Stand-in for RecyclerView internals (renamed): AsyncListDiffer.
package app.list;

import app.adapter.ListUpdateTarget;

import java.util.List;

public final class ListDiffer {
    public int generation;
    public List list;
    public List readOnlyList;
    public ListUpdateTarget updateCallback;

    /**
     * No listener is notified here, unlike AsyncListDiffer.
     */
    public void onListChanged() {
    }
}
