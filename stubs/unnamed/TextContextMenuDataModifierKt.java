// Stand-in for Compose's TextContextMenuDataModifier.kt: collects the text context menu data of a node.
package unnamed;

public abstract class TextContextMenuDataModifierKt {
    public static TextContextMenuData collectTextContextMenuData(ContextMenuState state) {
        return new TextContextMenuData();
    }
}
