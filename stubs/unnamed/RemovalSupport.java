// Stand-in for the base of an iterator that is told when a linked entry is removed.
package unnamed;

public abstract class RemovalSupport {
    public abstract void onNodeRemoved(LinkedEntry element);
}
