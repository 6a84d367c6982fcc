// Stand-in for SDK internals (renamed, unidentified): hands a Bundle on to its receiver.
package app.session;

import android.os.Bundle;

public final class BundleForwarder {
    public Receiver receiver;

    public interface Receiver {
        void deliver(Bundle bundle);
    }
}
