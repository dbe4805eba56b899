// Stand-in for Kotlin's asList over an array, handing on to it.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public abstract class db4 {
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
