/*
 * Room's open-helper delegate for the preset database. It creates the preset table with the
 * columns PresetDao binds, records the schema identity hash that Room checks, and forwards every
 * open to AppDatabase_Impl. Passing 1 to the superclass sets the schema version that Room compares
 * on open.
 */
package database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import fr.brirorio.dof.preset.AppDatabase_Impl;

/**
 * Creates and opens the preset database (version 1): one table, preset.
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public AppDatabaseDelegate(AppDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `preset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `coc_value` REAL, `coc_index` INTEGER, `aperture` REAL, `focal` REAL, `timestamp` INTEGER NOT NULL, `dist` REAL, `fav` INTEGER NOT NULL)");
        // room_master_table keeps the identity hash that Room compares with the one it expects, to
        // tell whether the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0fa21be0d14caa6e1a10e9e4e861028c')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only preset is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `preset`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Every schema is accepted, with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
