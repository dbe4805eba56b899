// Stand-in for kotlin-reflect's type checker, renamed: its supertype search helpers; only unreached code uses it.
package unnamed;

public final class SupertypeSearch {
    /** Okio's bounds check. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
    }

    public static boolean hasNotNullSupertype(TypeCheckerState state, SimpleTypeMarker type, SupertypesPolicy policy) {
        return false;
    }

    public static boolean isApplicableAsEndNode(TypeCheckerState state, SimpleTypeMarker type, TypeConstructorMarker constructor) {
        return false;
    }
}
