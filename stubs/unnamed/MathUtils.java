// Stand-in for Guava's Maps.capacity.
package unnamed;

public abstract class MathUtils {
    /** Kotlin's closeFinally: closes the resource, adding a failure of close to the cause. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    public static float centeredOffset(float outer, float inner, float divisor, float start) {
        return (outer - inner) / divisor + start;
    }

    public static int capacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1f);
    }
}
