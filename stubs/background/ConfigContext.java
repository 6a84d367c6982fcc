// Stand-in: the shrinker's renamed read of a kotlinx.coroutines dispatcher (Dispatchers.getIO()).
package background;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class ConfigContext {
    public static final CoroutineContext context = Dispatchers.getIO();
}
