// Stand-in for Kotlin's collection helpers: hands on to kotlin.collections.
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
