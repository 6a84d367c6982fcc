package fr.brirorio.dof.preset;

import common.Companion;

import dao.PresetDao;

import w0.r_2;

/**
 * Preset database. INSTANCE is volatile so one shared instance is visible to all threads.
 */
public abstract class AppDatabase extends r_2 {

    public static final Companion VERSION_HELPER = new Companion(27);

    public static volatile AppDatabase INSTANCE;

    public abstract PresetDao presetDao();
}
