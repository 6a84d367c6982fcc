/*
 * A content provider used only for its onCreate hook, which Android runs as the process starts. It
 * registers a RateDialogLifecycleCallbacks on the Application so that callback receives the
 * lifecycle events of every activity. The data methods do nothing and return null or 0.
 */
package fr.brirorio.appratedialog;

import ratedialog.RateDialogLifecycleCallbacks;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class AppRateDialogInitProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        // If the context is not the Application, or is null, nothing is registered, but the
        // provider still reports a successful load.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new RateDialogLifecycleCallbacks(0, (Application) context));
        }
        // Returning true tells the framework the provider loaded.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
