// Stand-in for the Kotlin stdlib's index error thrower and its other error reporting helpers.
package unnamed;

public abstract class LogUtil {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportInvalid(Object value, String message, String prefix) {
        throw new IllegalArgumentException(prefix + value + message);
    }

    public static void error(String id) {}

    public static void unknownProperty(String id) {}

    public static void reportUnknown(String id) {}

    public static void report(String id) {}
}
