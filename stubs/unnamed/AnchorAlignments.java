// Stand-in for Compose's internal, renamed: the anchor alignment of a context menu state.
package unnamed;

public abstract class AnchorAlignments {
    public static AnchorAlignment i(ContextMenuState state) {
        return new AnchorAlignment();
    }
}
