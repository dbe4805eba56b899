// Stand-in for Media3's Assertions.
package unnamed;

public abstract class AssertionHelper extends AppTerminator {
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
