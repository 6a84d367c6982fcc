// Stand-in for Firebase measurement internals (renamed, merged class): the broadcast receiver for measurement triggers.
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.measure.service.AppContext;

public final class DispatchReceiver extends BroadcastReceiver {
    public DispatchReceiver(int kind, AppContext context, boolean flag) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
