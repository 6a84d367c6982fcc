// Stand-in for UMP internals (renamed): Dagger's DelegateFactory (a provider whose delegate is set once, later).
package util;

public class Slot {
    public Object delegate;

    public Slot(int kind, boolean flag) {
    }

    /**
     * Always null here, even with a delegate set, unlike Dagger's DelegateFactory, which forwards
     * to its delegate and throws IllegalStateException if none was set.
     */
    public Object provide() {
        return null;
    }
}
