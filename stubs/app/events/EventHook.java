// Stand-in for Firebase measurement internals (renamed): the event interceptor set through the dynamite service.
package app.events;

public interface EventHook {
}
