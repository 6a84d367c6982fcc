// Stand-in for Play Billing internals (obfuscated name): the in-app billing service interface.
package com.google.android.gms.internal.play_billing;

public interface d {
}
