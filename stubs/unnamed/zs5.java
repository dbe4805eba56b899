// Stand-in for Compose's internal, renamed: ModifierNodeElement, which creates and updates its node.
package unnamed;

public abstract class zs5 {
    public abstract ts5 a();

    public abstract void b(ts5 node);
}
