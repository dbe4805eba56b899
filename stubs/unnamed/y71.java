// Stand-in for Kotlin's list helpers (first, last, singleOrNull, sum, take, takeLast): hands on to kotlin.collections.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class y71 {
    private y71() {
    }

    public static Object I0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object Q0(List list) {
        return CollectionsKt.last(list);
    }

    public static Object c1(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static double g1(Iterable<Double> values) {
        return CollectionsKt.sumOfDouble(values);
    }

    public static List h1(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List i1(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }
}
