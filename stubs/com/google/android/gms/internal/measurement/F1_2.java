// Stand-in for Firebase Analytics connector internals (obfuscated name, merged class): the connector listener that receives triggered messages.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class F1_2 {
    // Merged-class constructors used by app/core/BackgroundTask (kind 25) and app/work/tasks/TaskRunnable (kind 22).
    public F1_2(Object first, Object second, int kind, boolean flag) {
    }

    public F1_2(Object first, int kind, Object second) {
    }

    public void C(int id, Bundle extras) {
    }
}
