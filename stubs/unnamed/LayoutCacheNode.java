// Stand-in for Compose foundation's scrollable node, which a layout node delegates to.
package unnamed;

public class LayoutCacheNode {
    public LayoutCacheNode(OverscrollEffect direction, ScopeHandle scope, DensityValue density, AlignmentSpec alignment, LayoutOrientation orientation, LayoutParamsState params,
            boolean reverseLayout, boolean isLtr) {}

    public void update(OverscrollEffect direction, ScopeHandle scope, DensityValue density, AlignmentSpec alignment, LayoutOrientation orientation, LayoutParamsState params,
            boolean reverseLayout, boolean isLtr) {}
}
