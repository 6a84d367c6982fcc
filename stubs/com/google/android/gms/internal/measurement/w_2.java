// Stand-in for Firebase measurement internals (obfuscated name): the event evaluator with its state.
package com.google.android.gms.internal.measurement;

public class w_2 {
    public c_2 c;

    public boolean b(d event) throws K_2 {
        return false;
    }
}
