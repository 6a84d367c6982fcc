// Stand-in for RecyclerView internals (renamed): BatchingListUpdateCallback, which merges adjacent list updates.
package app.list;

import app.adapter.ListUpdateTarget;

public final class BatchingCallback {
    public int lastEventType;
    public int lastPosition;
    public int lastCount;

    public BatchingCallback(ListUpdateTarget wrapped) {
    }

    public void onMoved(int fromPosition, int toPosition) {
    }

    public void onChanged(int position, int count, Object payload) {
    }

    /**
     * Resets the type without first forwarding the held event, which the real class does.
     */
    public void dispatchLastEvent() {
        lastEventType = 0;
    }
}
