// Stand-in for Compose's internal, renamed: composable helpers; only unreached code uses it.
package unnamed;

public final class uv7 {
    public static he8 o(mc4 source, sc1 composer, int changed) {
        he8 state = new he8();
        state.value = false;
        return state;
    }

    public static jb1 Q(int key, Object block, sc1 composer) {
        return new jb1();
    }
}
