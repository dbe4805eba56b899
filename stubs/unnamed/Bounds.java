// Stand-in for the thrower of out-of-bounds errors.
package unnamed;

public abstract class Bounds {
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
