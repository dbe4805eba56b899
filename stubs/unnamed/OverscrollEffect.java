// Stand-in for Compose foundation's overscroll effect, with the node it places.
package unnamed;

public class OverscrollEffect {
    public NodeHandle handle;
}
