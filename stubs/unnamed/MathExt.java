// Stand-in for Kotlin's coerceIn on ints.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathExt {
    private MathExt() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
