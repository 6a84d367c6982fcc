package fr.brirorio.dof.preset;

import A0.b_2;

import C1.s_2;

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

import w0.h_2;
import w0.n_2;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile PresetDao dao;

    @Override
    public n_2 d() {
        HashMap map1 = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Tracks one table, named preset.
        return new n_2(this, map1, map2, "preset");
    }

    @Override
    public A0.d e(h_2 config) {
        s_2 delegate = new s_2(config, new AppDatabaseDelegate(this), "0fa21be0d14caa6e1a10e9e4e861028c", "00116b023a40c5cb93d068221396558c");
        Context context = config.a;
        b_2 openHelper = new b_2(context, config.b, delegate, false);
        return config.c.g(openHelper);
    }

    @Override
    public List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are supplied.
        return new ArrayList();
    }

    @Override
    public Set h() {
        return new HashSet();
    }

    @Override
    public Map i() {
        HashMap map = new HashMap<>();
        map.put(PresetDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public PresetDao presetDao() {
        // Double-checked locking. The volatile field lets the fast path skip the lock, and the
        // second check inside the lock ensures at most one PresetDao is created.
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
}
