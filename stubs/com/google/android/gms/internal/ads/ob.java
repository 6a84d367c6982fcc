// Stand-in for Firebase measurement internals (obfuscated name, filed under ads): one level of the service logger.
package com.google.android.gms.internal.ads;

public final class ob {
    public void g(String message) {
    }

    public void f(Object arg, String message) {
    }

    public void e(Object arg1, Object arg2, String message) {
    }

    // The same calls as g and f, under the names some SDK files use.
    public void logMessage(String message) {
        g(message);
    }

    public void log(Object arg, String message) {
        f(arg, message);
    }
}
