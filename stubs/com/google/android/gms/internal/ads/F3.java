// Stand-in for Google Mobile Ads internals (obfuscated name): a data source of a given size that feeds digests.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.security.MessageDigest;

public interface F3 {
    long a();

    void f(MessageDigest[] digests, long offset, int length) throws IOException;
}
