/*
 * Builds a new object from the context provider on each e() call: a PrefsListenerRegistry for type
 * 0 and a SignalsContext for any other type.
 */
package app.core;

import android.content.Context;

import app.ads.signals.SignalsContext;

import com.google.android.gms.internal.ads.Gf;
import com.google.android.gms.internal.ads.aE;

public final class ProviderFactory implements aE {
    public final int type;
    public final Gf contextProvider;

    public ProviderFactory(Gf contextProvider, int type) {
        this.type = type;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object e() {
        switch (this.type) {
            case 0: {
                Context context = this.contextProvider.b();
                return new PrefsListenerRegistry(context);
            }
            default: {
                Context context = this.contextProvider.b();
                return new SignalsContext(context);
            }
        }
    }
}
