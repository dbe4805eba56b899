// Stand-in for Kotlin's roundToInt.
package unnamed;

import kotlin.math.MathKt;

public final class re5 {
    private re5() {
    }

    public static int R(double value) {
        return MathKt.roundToInt(value);
    }

    public static int S(float value) {
        return MathKt.roundToInt(value);
    }
}
