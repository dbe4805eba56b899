// Stand-in for the Kotlin stdlib's until.
package unnamed;

public abstract class IntRanges {
    public static Iterable until(int start, int end) {
        return () -> new IntRangeIterator(start, end);
    }
}
