// Stand-in for androidx.customview's ViewDragHelper as held by Material's SwipeDismissBehavior (its field is package-private, so this stand-in finds none).
package app.widget;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class DragHelper {
    public static DragHelper of(SwipeDismissBehavior behavior) {
        return null;
    }

    public boolean continueSettling() {
        return false;
    }
}
