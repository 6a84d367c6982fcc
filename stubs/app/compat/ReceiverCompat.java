// Stand-in for Play services internals (renamed): registers a broadcast receiver through the API-level helpers.
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {
    /**
     * Registers nothing in this stub, unlike the real helper.
     */
    public static void registerApi33(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    }

    public static void registerApi26(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    }
}
