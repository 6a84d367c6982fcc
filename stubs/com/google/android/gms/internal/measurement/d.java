// Stand-in for Firebase measurement internals (obfuscated name): an evaluator event (name, timestamp, params).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class d {
    public final String a;

    public d(String name, long timestamp, Map params) {
        this.a = name;
    }
}
