/*
 * Runs one of two timestamp-keyed actions on an owner whose type depends on the variant. Variant 0
 * treats the owner as a PresetDao and runs its shared update/delete statement with the timestamp
 * inside a transaction, returning the affected row count. Any other variant treats the owner as a
 * CrashReporter and logs a bundle.
 */
package app.preset.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.os.Bundle;

import core.CrashReporter;

import fr.brirorio.dof.preset.AppDatabase_Impl;

import java.util.concurrent.Callable;

import dao.PresetDao;

public final class PresetWriteCallable
implements Callable {
    public final int variant;
    public final Object owner;
    public final long timestamp;

    public PresetWriteCallable(Object owner, long timestamp, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            default: {
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", this.timestamp);
                ((CrashReporter)this.owner).logger.log(bundle);
                return null;
            }
            case 0: 
        }
        PresetDao event = (PresetDao)this.owner;
        RoomDatabase roomDatabase = (AppDatabase_Impl)event.database;
        SharedSQLiteStatement statementPool = event.requestDataPool;
        SupportSQLiteStatement sqlStatement = statementPool.acquire();
        // Binds the timestamp to the statement's first placeholder before the transaction starts.
        sqlStatement.bindLong(1, this.timestamp);
        try {
            roomDatabase.beginTransaction();
            try {
                Integer n = sqlStatement.executeUpdateDelete();
                // If executeUpdateDelete throws, this is skipped and endTransaction rolls the
                // change back.
                roomDatabase.setTransactionSuccessful();
                return n;
            }
            finally {
                roomDatabase.endTransaction();
            }
        }
        finally {
            // Returns the statement to the pool even when the update fails.
            statementPool.release(sqlStatement);
        }
    }
}
