/*
 * Mutable box holding a parent node and four integer edge coordinates.
 */
package unnamed;

public final class LayoutBox {
    public LayoutNode parent;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public LayoutBox() {}
}
