// Stand-in for Kotlin's mapOf(pair): hands on to kotlin.collections.
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapCapacityKt {
    private MapCapacityKt() {
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
