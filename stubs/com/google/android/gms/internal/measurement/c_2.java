// Stand-in for Firebase measurement internals (obfuscated name): the evaluator state (input, edited and created events).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public d a;
    public d b;
    public final List c = new ArrayList();
}
