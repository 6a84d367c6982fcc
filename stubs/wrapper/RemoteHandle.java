// Stand-in for Play services' IObjectWrapper (renamed): the wrapped object a dynamite loader call returns.
package wrapper;

public interface RemoteHandle {
}
