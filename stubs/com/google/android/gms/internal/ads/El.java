// Stand-in for Google Mobile Ads internals (obfuscated name): the ping reporter with its base parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class El {
    public Map a;

    public void b(Map params, boolean flag) {
    }
}
