// Stand-in for Play services internals (renamed): IObjectWrapper, an object passed across the dynamite boundary.
package app.dynamic;

public interface WrappedObject {
}
