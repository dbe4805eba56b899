// Stand-in for Compose's internal, renamed: the draggable node, with its state, drag block and orientation.
package unnamed;

import kotlin.jvm.functions.Function2;

public class dg2 extends ts5 {
    public od o;
    public Function2 p;
    public qc6 q;
    public boolean r;
}
