// Stand-in for Google Mobile Ads internals (obfuscated name): a listener of named messages with parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface sa {
    void a(String name, Map params);
}
