// Stand-in for GMS Tasks internals (renamed): the holder of the direct executor.
package app.common;

import app.concurrent.DirectExecutor;

public final class DirectExecutors {
    public static final DirectExecutor direct = new DirectExecutor();
}
