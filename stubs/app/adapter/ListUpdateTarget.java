// Stand-in for RecyclerView internals (renamed): ListUpdateCallback, the receiver of list update events.
package app.adapter;

public interface ListUpdateTarget {
}
