// Stand-in for the Kotlin stdlib's AbstractList.checkRangeIndexes.
package unnamed;

public abstract class RangeChecks {
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        // Reversed indexes throw IndexOutOfBounds, unlike Kotlin's IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
    }
}
