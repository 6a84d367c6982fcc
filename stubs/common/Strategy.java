// Stand-in for SDK internals (renamed, merged class; the int picks the merged class): kind 8 a transport wall-time clock, kind 10 Crashlytics' MiddleOutStrategy.
package common;

public final class Strategy {
    public Strategy(int kind) {
    }

    public StackTraceElement[] trim(StackTraceElement[] stack) {
        // Keeps all frames; MiddleOutStrategy drops the middle frames of long stacks.
        return stack;
    }
}
