// Stand-in for UMP internals (renamed): the main-thread handler.
package consentforms;

import android.os.Handler;

public final class ConsentFormHelper {
    public static Handler mainHandler;
}
