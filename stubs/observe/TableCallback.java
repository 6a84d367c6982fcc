// Stand-in for Room internals (renamed): what an InvalidationTracker observer notifies.
package observe;

public interface TableCallback {
}
