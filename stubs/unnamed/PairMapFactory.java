// Stand-in for Kotlin's mapOf(vararg pairs): hands on to kotlin.collections.
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PairMapFactory {
    private PairMapFactory() {
    }

    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
