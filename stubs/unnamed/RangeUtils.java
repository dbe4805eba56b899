// Stand-in for Kotlin's until, as a stepped int range.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static IntStepRange until(int start, int end) {
        return new IntStepRange(start, end - 1, 1);
    }
}
