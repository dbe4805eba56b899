// Stand-in for the argument and state checks of the libraries (Guava's Preconditions, Media3's Assertions).
package unnamed;

public abstract class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void require(boolean expression) {
        checkArgument(expression);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
