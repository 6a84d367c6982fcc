/*
 * Holds the prepared statements that Room uses for the preset table. The insert adapter binds a
 * Preset into the nine columns that AppDatabaseDelegate creates, and a shared statement deletes a
 * row by id. Other classes run these statements against database.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.preset.db.Preset;

/**
 * Room DAO of the preset table. Its queries run through PresetQueryCallable, PresetWriteCallable
 * and BackgroundTask, which read these fields.
 */
public final class PresetDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Preset> insertAdapter;
    public final SharedSQLiteStatement requestDataPool;

    public PresetDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Preset>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new preset gets the next
                // AUTOINCREMENT id while a non-zero id is inserted as given. OR ABORT makes an id
                // that already exists fail the insert instead of replacing the row.
                return "INSERT OR ABORT INTO `preset` (`id`,`label`,`coc_value`,`coc_index`,`aperture`,`focal`,`timestamp`,`dist`,`fav`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Preset preset) {
                statement.bindLong(1, preset.presetId);
                statement.bindString(2, preset.label);
                bindDouble(statement, 3, preset.cdcValue);
                if (preset.cdcIndex == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, preset.cdcIndex);
                }
                bindDouble(statement, 5, preset.aperture);
                bindDouble(statement, 6, preset.focalLength);
                statement.bindLong(7, preset.timestamp);
                bindDouble(statement, 8, preset.subjectDistance);
                // fav is stored as 1 or 0, since SQLite has no boolean type.
                statement.bindLong(9, preset.favourite ? 1 : 0);
            }
        };
        this.requestDataPool = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM preset WHERE id = ?";
            }
        };
    }

    /**
     * Maps a null Float to SQL NULL, so unset optional values stay NULL in the REAL columns
     * instead of becoming 0.
     */
    private static void bindDouble(SupportSQLiteStatement statement, int index, Float value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }
}
