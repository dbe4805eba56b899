// Stand-in for Compose's ComposeUiNode.
package unnamed;

public abstract class UiNode {
    public static final Object companion = new Object();
}
