// Stand-in for Firebase measurement internals (obfuscated name): the init data (origin and default-consent Bundle).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class a0_2 {
    public String C;
    public Bundle E;
}
