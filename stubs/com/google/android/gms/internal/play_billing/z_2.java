// Stand-in for Play Billing internals (obfuscated name): the library's ImmutableList.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class z_2 extends AbstractList {
}
