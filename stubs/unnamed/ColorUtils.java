// Stand-in for Compose's Color helpers: colours are packed longs.
package unnamed;

public abstract class ColorUtils {
    public static final int stable = 0;

    public static boolean isSameColor(long first, long second) {
        return first == second;
    }

    public long value;
}
