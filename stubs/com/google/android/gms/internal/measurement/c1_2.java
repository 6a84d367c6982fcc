// Stand-in for Firebase measurement internals (obfuscated name): the protobuf default-parameters message.
package com.google.android.gms.internal.measurement;

public class c1_2 {
    public static b1_2 B() {
        return new b1_2();
    }

    public static void y(long value, c1_2 message) {
    }

    public byte[] c() {
        return new byte[0];
    }
}
