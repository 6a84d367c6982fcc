// Stand-in for Firebase Crashlytics internals (renamed): StackTraceTrimmingStrategy.
package trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stack);
}
