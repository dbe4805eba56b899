// Stand-in for Kotlin's asList over an array, handing on to it.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public abstract class db4 {
    /** listOf(element). */
    public static List N(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** The index-overflow thrower. */
    public static void h0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> O(T[] elements) {
        return asList(elements);
    }
}
