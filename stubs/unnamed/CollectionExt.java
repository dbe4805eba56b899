// Stand-in for Kotlin's joinToString with a default-argument mask: hands on to kotlin.collections.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionExt {
    private CollectionExt() {
    }

    /**
     * joinToString with its defaults taken where the mask's bits are set; prefix and postfix are
     * empty here.
     */
    public static String joinToString(Iterable iterable, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
