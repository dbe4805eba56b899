// Stand-in for Compose's internal, renamed: the draggable node, with its state, drag block and orientation.
package unnamed;

import kotlin.jvm.functions.Function2;

public class DraggableNode extends ModifierNodeBase {
    public DraggableState draggableState;
    public Function2 dragBlock;
    public LayoutOrientation orientation;
    public boolean r;
}
