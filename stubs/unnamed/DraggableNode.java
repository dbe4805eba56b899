// Stand-in for Compose's internal, renamed: the draggable node, with its state, drag block and orientation.
package unnamed;

import kotlin.jvm.functions.Function2;

public class DraggableNode extends ModifierNodeBase {
    public DraggableState o;
    public Function2 p;
    public LayoutOrientation q;
    public boolean r;
}
