// Stand-in for Kotlin's Array.asList.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayViews {
    private ArrayViews() {
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
