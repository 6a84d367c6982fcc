// Stand-in for Firebase measurement internals (obfuscated name): the static app context that config flags read.
package app.measure.service;

import android.content.Context;

public final class ContextHolder {
    public static Context context;
}
