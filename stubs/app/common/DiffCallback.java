// Stand-in for RecyclerView internals (renamed): DiffUtil.Callback.
package app.common;

public interface DiffCallback {
    Object getChangePayload(int oldItemPosition, int newItemPosition);
}
