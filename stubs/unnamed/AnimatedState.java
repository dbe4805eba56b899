// Stand-in for Compose's internal, renamed: an animated state; only unreached code uses it.
package unnamed;

public class AnimatedState {
    public Object value;

    public static AnimatedState animateColorAsState(long target, Object spec, Composer composer, int changed, int defaults) {
        AnimatedState state = new AnimatedState();
        state.value = target;
        return state;
    }
}
