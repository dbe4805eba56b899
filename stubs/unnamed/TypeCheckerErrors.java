// Stand-in for kotlin-reflect's type checker, renamed: its failure helper; only unreached code uses it.
package unnamed;

public final class TypeCheckerErrors {
    public static void error(Object argument, String message) {
        throw new IllegalStateException(message + argument);
    }
}
