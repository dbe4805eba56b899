// Stand-in for the layout node a box is linked to.
package unnamed;

public class LayoutNode {

    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
}
