// Stand-in for Firebase measurement internals (obfuscated name): the protobuf event-parameter builder.
package com.google.android.gms.internal.measurement;

public class e1_2 {
    public void f(String name) {
    }
}
