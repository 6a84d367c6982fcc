package app.preset.db;

import B0.k_2;

import android.os.Bundle;

import core.CrashReporter;

import fr.brirorio.dof.preset.AppDatabase_Impl;

import java.util.concurrent.Callable;

import shared.RequestData;

import w0.r_2;
import w0.u_2;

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
        // Variant 0 expects a ConditionalEvent owner and any other variant expects a CrashReporter
        // owner; a mismatch fails with ClassCastException.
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
        ConditionalEvent event = (ConditionalEvent)this.owner;
        r_2 roomDatabase = (AppDatabase_Impl)event.database;
        u_2 statementPool = (RequestData)event.requestDataPool;
        k_2 sqlStatement = statementPool.a();
        sqlStatement.h(1, this.timestamp);
        try {
            // j runs in the inner finally even when the statement throws, and n runs only after
            // the statement succeeds. The statement is handed back to the pool last, whatever
            // happened.
            roomDatabase.c();
            try {
                Integer n = sqlStatement.a();
                roomDatabase.n();
                return n;
            }
            finally {
                roomDatabase.j();
            }
        }
        finally {
            statementPool.c(sqlStatement);
        }
    }
}
