// Stand-in for Play services' IObjectWrapper (renamed): an object wrapped for a binder call.
package wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
