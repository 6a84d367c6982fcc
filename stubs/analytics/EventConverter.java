// Stand-in for Firebase measurement internals (renamed): converts between events, bundles, maps and protos.
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d;
import com.google.android.gms.internal.measurement.e1_2;

import java.util.HashMap;

public class EventConverter {
    /**
     * Ignores the bundle and gives an empty map, while the real converter copies the bundle's
     * entries.
     */
    public static HashMap toMap(Bundle bundle, boolean nested) {
        return new HashMap();
    }

    public static MeasuredEvent toEvent(d event) {
        return null;
    }

    public void setParamValue(e1_2 param, Object value) {
    }
}
