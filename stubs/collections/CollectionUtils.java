// Stand-in: the shrinker's renamed copy of kotlin.collections.CollectionsKt.toFloatArray; it hands on to it.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static float[] toFloatArray(Collection collection) {
        return CollectionsKt.toFloatArray(collection);
    }
}
