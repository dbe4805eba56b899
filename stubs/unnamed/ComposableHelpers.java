// Stand-in for Compose's internal, renamed: composable helpers; only unreached code uses it.
package unnamed;

public final class ComposableHelpers {
    public static AnimatedState o(mc4 source, sc1 composer, int changed) {
        AnimatedState state = new AnimatedState();
        state.value = false;
        return state;
    }

    public static jb1 Q(int key, Object block, sc1 composer) {
        return new jb1();
    }
}
