// Stand-in for Compose's internal, renamed: builds a pair of packed offsets.
package unnamed;

public abstract class OffsetPairs {
    public static OffsetPair of(long first, long second) {
        return new OffsetPair();
    }
}
