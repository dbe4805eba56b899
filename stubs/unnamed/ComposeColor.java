// Stand-in for Compose's internal, renamed: a color; only unreached code uses it.
package unnamed;

public final class ComposeColor {
    public static final long Unspecified = 16L;

    public static long copy(long color, float alpha) {
        return color;
    }

    public long value;

    public static boolean isSameColor(long first, long second) {
        return first == second;
    }
}
