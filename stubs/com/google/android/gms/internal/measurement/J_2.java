// Stand-in for Play services internals (obfuscated name): the install referrer service interface.
package com.google.android.gms.internal.measurement;

public interface J_2 {
}
