// Stand-in for Compose's ComposeUiNode.Constructor.
package unnamed;

public abstract class NodeFactories {
    public static final Object layoutNode = new Object();
}
