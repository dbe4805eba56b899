// Stand-in for kotlin.math's roundToInt, handing on to it.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public abstract class RoundingUtils {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static void observeReads(Object node, Function0 block) {
        block.invoke();
    }
}
