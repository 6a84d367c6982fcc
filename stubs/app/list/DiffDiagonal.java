// Stand-in for RecyclerView internals (renamed): DiffUtil.Diagonal, a run of matching items.
package app.list;

public final class DiffDiagonal {
    public int oldStart;
    public int newStart;
    public int size;
}
