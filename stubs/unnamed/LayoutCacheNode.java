// Stand-in for Compose foundation's scrollable node, which a layout node delegates to.
package unnamed;

public class LayoutCacheNode {
    public LayoutCacheNode(DirectionNode direction, ScopeHandle scope, DensityValue density, AlignmentSpec alignment, LayoutOrientation orientation, LayoutParamsState params,
            boolean reverseLayout, boolean isLtr) {}

    public void update(DirectionNode direction, ScopeHandle scope, DensityValue density, AlignmentSpec alignment, LayoutOrientation orientation, LayoutParamsState params,
            boolean reverseLayout, boolean isLtr) {}
}
