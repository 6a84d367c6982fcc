// Stand-in for Firebase measurement internals (renamed): the utilities that normalize and write parameter values.
package analytics;

import android.os.Bundle;

public class ValueProcessor {
    public Object normalizeParam(Object value, String name) {
        return value;
    }

    public void putParam(Bundle bundle, String name, Object value) {
    }
}
