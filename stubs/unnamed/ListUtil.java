// Stand-in for Kotlin's listOf over an array, under its other name.
package unnamed;

import java.util.List;

public class ListUtil extends Collections2 {
    /** lastOrNull. */
    public static <T> T lastOrNullOf(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** first. */
    public static <T> T firstOf(List<T> list) {
        return list.get(0);
    }
}
