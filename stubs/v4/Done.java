// Stand-in: the shrinker's renamed read of kotlin.Unit.INSTANCE.
package v4;

import kotlin.Unit;

public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
