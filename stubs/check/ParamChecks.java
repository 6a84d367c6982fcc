// Stand-in: the shrinker's renamed copy of kotlin.jvm.internal.Intrinsics; each call hands on to it.
package check;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
