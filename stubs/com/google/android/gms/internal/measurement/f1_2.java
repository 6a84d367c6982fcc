// Stand-in for Firebase measurement internals (obfuscated name): the protobuf event-parameter message.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    public static e1_2 C() {
        return new e1_2();
    }
}
