// Stand-in for a delegated Compose modifier node and the node it wraps.
package unnamed;

public class NodeHandle implements AnchorNode {
    public ModifierNodeBase node;
}
