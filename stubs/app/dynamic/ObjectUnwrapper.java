// Stand-in for Play services internals (renamed): ObjectWrapper.unwrap.
package app.dynamic;

public final class ObjectUnwrapper {
    public static Object unwrap(WrappedObject wrapped) {
        return null;
    }
}
