// Stand-in for Firebase measurement internals (obfuscated name): the event-evaluator exception.
package com.google.android.gms.internal.measurement;

public class K_2 extends Exception {
}
