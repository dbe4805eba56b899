// Stand-in for Kotlin's mapOf, renamed: hands on to kotlin.collections.MapsKt.
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class PairMaps {
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<K, V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
