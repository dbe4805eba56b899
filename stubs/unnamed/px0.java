// Stand-in for kotlin-reflect's type checker, renamed: its supertype search helpers; only unreached code uses it.
package unnamed;

public final class px0 {
    /** Okio's bounds check. */
    public static void o(long size, long offset, long byteCount) {
    }

    public static boolean G(vi9 state, qp7 type, lga policy) {
        return false;
    }

    public static boolean L(vi9 state, qp7 type, yi9 constructor) {
        return false;
    }
}
