// Stand-in for GMS Tasks internals (renamed): the executor that runs on the calling thread.
package app.concurrent;

public final class DirectExecutor {
}
