// Stand-in: the shrinker's renamed copy of Room's androidx.room.util.CursorUtil.getColumnIndexOrThrow; it hands on to it.
package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorUtils {
    public static int findColumnIndexBySuffix(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
