// Stand-in for Kotlin's Array.toList.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
