// Stand-in for Compose's internal, renamed: ModifierNodeElement, which creates and updates its node.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);
}
