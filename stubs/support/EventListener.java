// Stand-in for Firebase Analytics internals (renamed): AppMeasurementSdk.OnEventListener.
package support;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
