// Stand-in for Google Mobile Ads internals (renamed): the cache of generated query info, keyed by the third-party-cookie flag.
package signals;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;

public class ConsentCache {
    public Context context;
    public final HashMap entries = new HashMap();
    public final HashMap pending = new HashMap();

    public void deliver(ConsentEntry entry, Pair request, boolean cached) {
    }
}
