// Stand-in for the Kotlin stdlib's collectionSizeOrDefault, handing on to it.
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class UpdateList {
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
