// Stand-in: the shrinker's renamed copy of kotlin.jvm.internal.Intrinsics; each call hands on to it.
package H4;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
