// Stand-in for the Kotlin runtime's Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectsUtil {
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
