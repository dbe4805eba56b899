// Stand-in for Compose foundation's overscroll effect, with the node it places.
package unnamed;

public class DirectionNode {
    public NodeHandle handle;
}
