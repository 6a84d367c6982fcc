// Stand-in for androidx.core internals (renamed): dispatches the start of a window-insets animation.
package viewcompat;

import android.view.View;

import transitions.ViewTransition;

public final class ViewHelper {
    public static void applyTransition(View view, ViewTransition transition) {
    }
}
