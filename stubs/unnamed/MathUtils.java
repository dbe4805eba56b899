// Stand-in for Guava's Maps.capacity.
package unnamed;

public abstract class MathUtils {
    public static float centeredOffset(float outer, float inner, float divisor, float start) {
        return (outer - inner) / divisor + start;
    }

    /**
     * A negative size is not rejected here, unlike Guava.
     */
    public static int capacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1f);
    }
}
