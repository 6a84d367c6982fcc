// Stand-in for Firebase measurement internals (obfuscated name): the protobuf builder of the default-parameters message.
package com.google.android.gms.internal.measurement;

public class b1_2 {
    public Object z;

    public void c() {
    }

    public void e(e1_2 param) {
    }

    public Object a() {
        return z;
    }
}
