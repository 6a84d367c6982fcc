// Stand-in: the shrinker's renamed copy of Play services' Preconditions; each call hands on to the real one.
package app.checks;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
