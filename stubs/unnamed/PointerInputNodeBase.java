// Stand-in for Compose's pointer hover icon modifier node.
package unnamed;

public abstract class PointerInputNodeBase extends ModifierNodeBase {
    public final HoverIconSpec icon;
    public final HoverIconConfig config;

    public PointerInputNodeBase(HoverIconSpec icon, HoverIconConfig config) {
        this.icon = icon;
        this.config = config;
    }

    public abstract boolean shouldHandleHover(int pointerType);

    public abstract void setPointerIcon(CursorIcon pointerIcon);

    public abstract Object getNodeKey();
}
