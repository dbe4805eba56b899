// Stand-in for the Kotlin stdlib's toSet, handing on to it.
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class ArrayUtils {
    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
