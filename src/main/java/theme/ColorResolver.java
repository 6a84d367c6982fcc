/*
 * Returns a theme colour. A reference resolves to its colour resource, and a literal colour comes
 * back in data. An unresolved attribute gives 0 from the fresh TypedValue.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads a colour attribute of the context's theme.
 */
public final class ColorResolver {
    public static int resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
