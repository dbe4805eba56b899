// Stand-in for the Kotlin stdlib's index error thrower and its other error reporting helpers.
package unnamed;

public abstract class LogUtil {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportInvalid(Object value, String message, String prefix) {
        throw new IllegalArgumentException(prefix + value + message);
    }
}
