/*
 * Room implementation of AppDatabase over the single preset table. createOpenHelper wraps
 * AppDatabaseDelegate in a RoomOpenHelper and hands it to the configured SQLite factory, and the
 * invalidation tracker watches preset. presetDao builds one PresetDao lazily and shares it.
 * clearAllTables deletes every preset row, and onOpened wires the open database into Room's
 * protected state.
 */
package fr.brirorio.dof.preset;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.AppDatabaseDelegate;

import android.content.Context;

import dao.PresetDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class AppDatabase_Impl extends AppDatabase {

    /**
     * volatile so the unlocked read in presetDao sees a DAO fully built by another thread.
     */
    public volatile PresetDao dao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap map1 = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new InvalidationTracker(this, map1, map2, "preset");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper receives the two strings as its identity and legacy hashes; the helper is
        // built from config's name and factory with RoomOpenHelper as its callback.
        RoomOpenHelper delegate = new RoomOpenHelper(config, new AppDatabaseDelegate(this), "0fa21be0d14caa6e1a10e9e4e861028c", "00116b023a40c5cb93d068221396558c");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration openHelper = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(delegate).build();
        return config.sqliteOpenHelperFactory.create(openHelper);
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // PresetDao is listed with an empty list of required type converters.
        map.put(PresetDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public PresetDao presetDao() {
        // Double-checked locking: the first check skips the lock once the DAO exists, and the
        // second, under the lock, keeps two racing threads from each building one.
        if (this.dao != null) {
            return this.dao;
        }
        PresetDao _dao;
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new PresetDao(this);
            }

            _dao = this.dao;
        }

        return _dao;
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The DELETE runs in a transaction and is committed only after setTransactionSuccessful;
        // if execSQL throws, endTransaction rolls it back.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `preset`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * What Room's open helper does once the database is open; AppDatabaseDelegate calls it, since
     * these members are protected.
     */
    public void onOpened(SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker is initialised on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
