/*
 * Declares the Room database for presets: it exposes a PresetDao, a volatile shared INSTANCE slot
 * and a Companion built with 27.
 */
package fr.brirorio.dof.preset;

import common.Companion;

import dao.PresetDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public static final common.Companion VERSION_HELPER = new common.Companion(27);

    public static volatile AppDatabase INSTANCE;

    public abstract PresetDao presetDao();
}
