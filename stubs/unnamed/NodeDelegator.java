// Stand-in for Compose's DelegatingNode: a modifier node that hands work on to the nodes it delegates to.
package unnamed;

public abstract class NodeDelegator extends ModifierNodeBase {
    public void onAttachNode() {}

    public void onDetachNode() {}

    public boolean shouldMeasure() {
        return true;
    }

    public void delegate(Object node) {}

    public void undelegate(Object node) {}
}
