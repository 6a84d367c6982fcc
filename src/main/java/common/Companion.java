/*
 * Lazily builds the Room database "presets.db" once and caches it in AppDatabase.INSTANCE, so
 * every caller of getInstance shares one instance.
 */
package common;

import android.content.Context;

import androidx.room.Room;

import fr.brirorio.dof.preset.AppDatabase;

/**
 * Kind 27: gives the one AppDatabase instance, kept in AppDatabase.INSTANCE.
 */
public final class Companion {
    public final int kind;

    public Companion(int kind) {
        this.kind = kind;
    }

    public AppDatabase getInstance(Context context) {
        AppDatabase instance = AppDatabase.INSTANCE;
        if (instance == null) {
            // The second read under the lock stops two threads that both saw null from building
            // two databases.
            synchronized (this) {
                instance = AppDatabase.INSTANCE;
                if (instance == null) {
                    // The application context is used so the cached database does not hold on to
                    // the short-lived context it was given.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "presets.db").build();
                    AppDatabase.INSTANCE = instance;
                }
            }
        }
        return instance;
    }
}
