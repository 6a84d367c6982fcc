// Stand-in for Firebase measurement internals (obfuscated name): the DMA consent settings (values, source, serialized form).
package app.measure.service;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public final class DmaConsent {
    public final int source;
    public final String serialized;
    public final Map<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);

    public DmaConsent(Boolean adUserData, int source, Boolean isDmaRegion, String cpsDisplay) {
        this.source = source;
        this.serialized = null;
    }

    public static DmaConsent parse(String serialized) {
        return new DmaConsent(null, 100, null, null);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(null, source, null, null);
    }
}
