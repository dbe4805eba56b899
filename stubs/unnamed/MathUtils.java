// Stand-in for Guava's Maps.capacity.
package unnamed;

public abstract class MathUtils {
    public static int capacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1f);
    }
}
