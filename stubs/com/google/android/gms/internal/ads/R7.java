// Stand-in for Google Mobile Ads internals (obfuscated name): one SDK flag.
package com.google.android.gms.internal.ads;

public class R7 {
}
