// Stand-in for the Kotlin runtime's Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RectUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
