/*
 * Runs a prepared Room query against the preset columns and maps rows to Preset objects. The
 * variant chosen at construction decides the shape: variant 0 reads every row into a list, and any
 * other value reads only the first row and yields a Preset or null. Both paths look up the nine
 * column indexes by name before reading and close the cursor in a finally block. They differ in
 * who releases the query: the single-row path releases it right after reading, and the list path
 * leaves it to finalize.
 */
package app.preset.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import fr.brirorio.dof.preset.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dao.PresetDao;

public final class PresetQueryCallable
implements Callable {
    /**
     * 0 selects the list path in call and the release in finalize; any other value selects the
     * single-row path.
     */
    public final int variant;
    public final PresetDao database;
    public final RoomSQLiteQuery query;

    public PresetQueryCallable(PresetDao database, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            // The default branch is written first, but Java still takes it only for variants other
            // than 0.
            default: {
                RoomDatabase roomDatabase = (AppDatabase_Impl)this.database.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = roomDatabase.query(query, null);
                Preset result;
                try {
                    // Throws if the result set lacks a column with this name, before any row is
                    // read, so a schema mismatch fails at once instead of reading the wrong
                    // columns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int cdcValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coc_value");
                    int cdcIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coc_index");
                    int apertureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "aperture");
                    int focalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "focal");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int distIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dist");
                    int favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
                    // Stays null when the cursor is empty, so a missing row gives a null result
                    // rather than an exception.
                    result = null;
                    if (cursor.moveToFirst()) {
                        long presetId = cursor.getLong(idIndex);
                        String label = cursor.getString(labelIndex);
                        // isNull is checked first so an SQL NULL becomes a null box instead of
                        // whatever getFloat would return.
                        Float cdcValue = cursor.isNull(cdcValueIndex) ? null : Float.valueOf(cursor.getFloat(cdcValueIndex));
                        Integer cdcIndex = cursor.isNull(cdcIndexIndex) ? null : Integer.valueOf(cursor.getInt(cdcIndexIndex));
                        Float aperture = cursor.isNull(apertureIndex) ? null : Float.valueOf(cursor.getFloat(apertureIndex));
                        Float focalLength = cursor.isNull(focalIndex) ? null : Float.valueOf(cursor.getFloat(focalIndex));
                        long timestamp = cursor.getLong(timestampIndex);
                        Float subjectDistance = cursor.isNull(distIndex) ? null : Float.valueOf(cursor.getFloat(distIndex));
                        // Stored as an integer; any non-zero value, not only 1, maps to true.
                        boolean favourite = cursor.getInt(favIndex) != 0;
                        result = new Preset(presetId, label, cdcValue, cdcIndex, aperture, focalLength, timestamp, subjectDistance, favourite);
                    }
                }
                finally {
                    cursor.close();
                    // Released here on this path, whether reading succeeded or threw.
                    query.release();
                }
                return result;
            }
            // Variant 0 leaves the switch through this empty case and continues with the list path
            // below.
            case 0: 
        }
        Cursor cursor = ((AppDatabase_Impl)this.database.database).query(this.query, null);
        ArrayList<Preset> presets;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int cdcValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coc_value");
            int cdcIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coc_index");
            int apertureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "aperture");
            int focalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "focal");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int distIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dist");
            int favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fav");
            // Sized from the row count up front; moveToNext from the initial position visits each
            // row once, and an empty result gives an empty list, not null.
            presets = new ArrayList<Preset>(cursor.getCount());
            while (cursor.moveToNext()) {
                long presetId = cursor.getLong(idIndex);
                String label = cursor.getString(labelIndex);
                Float cdcValue = cursor.isNull(cdcValueIndex) ? null : Float.valueOf(cursor.getFloat(cdcValueIndex));
                Integer cdcIndex = cursor.isNull(cdcIndexIndex) ? null : Integer.valueOf(cursor.getInt(cdcIndexIndex));
                Float aperture = cursor.isNull(apertureIndex) ? null : Float.valueOf(cursor.getFloat(apertureIndex));
                Float focalLength = cursor.isNull(focalIndex) ? null : Float.valueOf(cursor.getFloat(focalIndex));
                long timestamp = cursor.getLong(timestampIndex);
                Float subjectDistance = cursor.isNull(distIndex) ? null : Float.valueOf(cursor.getFloat(distIndex));
                boolean favourite = cursor.getInt(favIndex) != 0;
                presets.add(new Preset(presetId, label, cdcValue, cdcIndex, aperture, focalLength, timestamp, subjectDistance, favourite));
            }
        }
        finally {
            // Only the cursor is closed here; the query is not released on this path.
            cursor.close();
        }
        return presets;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.variant) {
            default: {
                // Non-list variants release their query in call, so nothing extra is done here.
                super.finalize();
                break;
            }
            case 0: {
                // the list query is released only when this callable is collected
                this.query.release();
            }
        }
    }
}
