// Stand-in for Compose's internal, renamed: a color; only unreached code uses it.
package unnamed;

public final class e81 {
    public static final long g = 16L;

    public static long b(long color, float alpha) {
        return color;
    }

    public long a;

    public static boolean c(long first, long second) {
        return first == second;
    }
}
