// Stand-in for Firebase measurement internals (renamed): the event parcel (name, params, origin, timestamp).
package analytics;

public final class MeasuredEvent {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public MeasuredEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
