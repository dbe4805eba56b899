// Stand-in for the thrower of the credential exchange's error codes.
package unnamed;

public class ReferentialPolicy {
    public final int kind;

    public ReferentialPolicy(int kind) {
        this.kind = kind;
    }

    public static void fail(String code) {
        throw new IllegalStateException(code);
    }
}
