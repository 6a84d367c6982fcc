// Stand-in for Firebase measurement internals (obfuscated name): a long-valued stored preference.
package app.measure.service;

public final class TimeoutTimer {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
