// Stand-in for Compose's internal, renamed: the anchor alignment of a context menu state.
package unnamed;

public abstract class hn3 {
    public static a19 i(f19 state) {
        return new a19();
    }
}
