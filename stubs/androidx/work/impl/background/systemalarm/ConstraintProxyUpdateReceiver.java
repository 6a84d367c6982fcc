// Stand-in for WorkManager internals: ConstraintProxyUpdateReceiver with its log tag.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static String a;
}
