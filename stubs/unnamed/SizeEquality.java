// Stand-in for Compose's internal, renamed: Size equality on packed longs.
package unnamed;

public abstract class SizeEquality {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
