// Stand-in for Compose's internal, renamed: color scheme lookups; only unreached code uses it.
package unnamed;

public final class r81 {
    public static long d(p81 scheme, int token) {
        return 0L;
    }
}
