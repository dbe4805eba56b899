// Stand-in for the Kotlin stdlib's index error thrower.
package unnamed;

public abstract class LogUtil {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
