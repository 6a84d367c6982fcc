// Stand-in for RecyclerView internals (renamed): DiffUtil.PostponedUpdate.
package app.list;

public final class PendingUpdate {
    public int currentPosition;

    /**
     * Drops two arguments that DiffUtil's PostponedUpdate keeps.
     */
    public PendingUpdate(int positionInOwnerList, int currentPosition, boolean removal) {
        this.currentPosition = currentPosition;
    }
}
