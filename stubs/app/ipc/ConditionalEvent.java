// Stand-in for a Play services AIDL interface (renamed): the marker type of the binder proxy and stub.
package app.ipc;

public interface ConditionalEvent {
}
