// Stand-in for Compose's internal, renamed: an animated state; only unreached code uses it.
package unnamed;

public class he8 {
    public Object value;

    public static he8 a(long target, Object spec, sc1 composer, int changed, int defaults) {
        he8 state = new he8();
        state.value = target;
        return state;
    }
}
