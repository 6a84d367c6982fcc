// Stand-in for Firebase measurement internals (renamed): the service-side event processor.
package analytics;

public class EventProcessor {
    public EventManager manager;

    public void processEvent(MeasuredEvent event, ServiceCallback callback) {
    }
}
