// Stand-in for transport-runtime internals (renamed, merged class): a clock (kind 7 the uptime clock).
package timing;

public final class TimeSource {
    public TimeSource(int kind) {
    }
}
