// Stand-in for androidx.core internals (renamed): ViewCompat's static map of views.
package app.view;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewMap;
}
