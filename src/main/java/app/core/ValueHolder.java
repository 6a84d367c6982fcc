/*
 * Wraps a kind code and, for kind 3, a string fetched once from a RemoteValueSource at
 * construction.
 */
package app.core;

import android.os.RemoteException;

import app.ads.client.RemoteValueSource;
import app.ads.log.AdErrorLog;

public final class ValueHolder {
    public static ValueHolder cached;
    public final int kind;
    public String text;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // Kind 3 returns the stored text, which is null when the fetch failed.
                return text;
            default:
                return super.toString();
        }
    }

    public ValueHolder(RemoteValueSource source) {
        this.kind = 3;
        String value;
        try {
            value = source.getValue();
        } catch (RemoteException e) {
            AdErrorLog.error("", e);
            value = null;
        }
        this.text = value;
    }
}
