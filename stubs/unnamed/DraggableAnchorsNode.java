// Stand-in for Compose's internal, renamed: material3 DraggableAnchorsNode, with its state, anchors lambda and orientation.
package unnamed;

import kotlin.jvm.functions.Function2;

public class DraggableAnchorsNode extends ModifierNodeBase {
    public AnchoredDraggableState state;
    public Function2 anchors;
    public LayoutOrientation orientation;
    public boolean didLookahead;
}
