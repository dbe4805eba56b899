// Stand-in for kotlin-reflect's type checker, renamed: the supertypes policy; only unreached code uses it.
package unnamed;

public class SupertypesPolicy {
    /** Packs a text range, start in the high half. */
    public static long packTextRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public SimpleTypeMarker transformType(TypeCheckerState state, KotlinTypeMarker type) {
        return null;
    }
}
