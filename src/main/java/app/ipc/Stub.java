/*
 * Abstract Binder base for the receiving side, with transaction code zero as its default.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class Stub extends Binder implements ConditionalEvent, IInterface {

    public static final int DEFAULT_TRANSACTION = 0;

}
