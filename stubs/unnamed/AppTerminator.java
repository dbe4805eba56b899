// Stand-in for Kotlin's failure intrinsics (error, check, a when without a matching branch): each
// call throws, so the code after it never runs.
package unnamed;

public class AppTerminator {
    protected AppTerminator() {
    }

    /** A when over an enum reached no branch. */
    public static void terminate() {
        throw new IllegalStateException("No matching branch.");
    }

    public static void halt() {
        terminate();
    }

    public static void unreachable() {
        terminate();
    }

    /** error(message) and a failed check or requirement: throws with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        fail(message);
    }

    public static void report(String message) {
        fail(message);
    }
}
