// Stand-in for Google Mobile Ads internals (renamed): the context-bound signals component.
package app.ads.signals;

import android.content.Context;

public final class SignalsContext {
    public SignalsContext(Context context) {
    }
}
