// Stand-in: the shrinker's renamed kotlin.Unit; INSTANCE hands on kotlin.Unit.INSTANCE.
package app.lang;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
