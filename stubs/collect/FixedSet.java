// Stand-in for Firebase Analytics internals (renamed): an immutable set of event names.
package collect;

public final class FixedSet {
    public boolean contains(Object value) {
        return false;
    }
}
