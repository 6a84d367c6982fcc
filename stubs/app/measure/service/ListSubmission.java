// Stand-in for RecyclerView's AsyncListDiffer internals (renamed): one submitted list with its generation.
package app.measure.service;

public final class ListSubmission {
    public Object differ;
    public int generation;
    public Object newList;
}
