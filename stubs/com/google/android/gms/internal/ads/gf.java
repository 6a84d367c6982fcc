// Stand-in for Google Mobile Ads internals (obfuscated name): the message listener held by a request.
package com.google.android.gms.internal.ads;

public interface gf extends sa {
}
