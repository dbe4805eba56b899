// Stand-in for a boxed number of a library, renamed; only unreached code uses it.
package unnamed;

public final class NumberValue {
    public long raw;

    public static double toDouble(long raw) {
        return Double.longBitsToDouble(raw);
    }
}
