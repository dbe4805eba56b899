// Stand-in for Compose's internal, renamed: composable helpers; only unreached code uses it.
package unnamed;

public final class ComposableHelpers {
    public static AnimatedState collectIsFocusedAsState(InteractionSource source, Composer composer, int changed) {
        AnimatedState state = new AnimatedState();
        state.value = false;
        return state;
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda();
    }
}
