// Stand-in for Kotlin's mapOf(pair): hands on to kotlin.collections.
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class qc5 {
    private qc5() {
    }

    public static Map g0(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
