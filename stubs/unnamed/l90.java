// Stand-in for kotlin-reflect's type checker, renamed: its integer literal type check; only unreached code uses it.
package unnamed;

public final class l90 {
    public static boolean H(w41 context, qp7 subType, qp7 superType) {
        return false;
    }
}
