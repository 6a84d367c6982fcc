// Stand-in for Google Mobile Ads internals (obfuscated name): the context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface Gf {
    Context b();
}
