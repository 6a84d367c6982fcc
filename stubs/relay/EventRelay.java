// Stand-in for Firebase Analytics connector internals (renamed): the Crashlytics breadcrumb handler with its listener.
package relay;

public final class EventRelay {
    public Object client;
}
