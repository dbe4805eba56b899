// Stand-in for a Kotlin runtime helper: plain declaration, only unreached code uses it.
package unnamed;

public final class UnreachableBranch {
    public static void reached() {
    }
}
