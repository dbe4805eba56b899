// Stand-in for the thrower of the credential exchange's error codes.
package unnamed;

public abstract class ReferentialPolicy {
    public static void fail(String code) {
        throw new IllegalStateException(code);
    }
}
