// Stand-in for Play services Tasks internals (renamed): a task completion source.
package signals;

public final class CompletionSignal {
}
