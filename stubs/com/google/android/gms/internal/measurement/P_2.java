// Stand-in for Firebase measurement internals (obfuscated name): the class whose monitor guards the URL connection setup.
package com.google.android.gms.internal.measurement;

public final class P_2 {
}
