// Stand-in for Google Mobile Ads internals (obfuscated name): a provider.
package com.google.android.gms.internal.ads;

public interface aE {
    Object e();
}
