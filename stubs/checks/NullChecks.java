// Stand-in: the shrinker's renamed copy of kotlin.jvm.internal.Intrinsics; each call hands on to it.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
