// Stand-in for Play Billing internals (obfuscated name): the library's regular ImmutableList, with its empty instance.
package com.google.android.gms.internal.play_billing;

public final class S_2 extends z_2 {
    public static final S_2 C = new S_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
