// Stand-in for Firebase measurement internals (obfuscated name): the consent settings (a value per consent type, with its source).
package app.measure.service;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public final class EventRecord {
    public static final EventRecord defaults = new EventRecord(null, null, 100);

    public final int source;
    public final Map<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);

    /**
     * Drops adStorage, which the SDK stores too.
     */
    public EventRecord(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.source = source;
        values.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    }

    public static EventRecord fromBundle(int source, Bundle bundle) {
        return new EventRecord(null, parseSetting(bundle.getString(ConsentType.ANALYTICS_STORAGE.key)), source);
    }

    public static Boolean parseSetting(String value) {
        if ("granted".equals(value)) {
            return Boolean.TRUE;
        }
        if ("denied".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }

    // The value map under the name app/core/BackgroundTask reads.
    public final Map consents = values;

    /**
     * Ignores settings, setting no values; the SDK parses a value per consent type from it.
     */
    public static EventRecord parse(int source, String settings) {
        return new EventRecord(null, null, source);
    }

    public boolean isGranted(ConsentType type) {
        Boolean value = values.get(type);
        return value == null || value;
    }
}
