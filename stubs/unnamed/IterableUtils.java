// Stand-in for Kotlin's collectionSizeOrDefault, under the setup screen's name for it.
package unnamed;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return IterableSizes.sizeOrDefault(iterable, defaultSize);
    }
}
