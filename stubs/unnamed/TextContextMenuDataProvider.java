// Stand-in for Compose's TextContextMenuDataProvider: a text context menu's data and position.
package unnamed;

public interface TextContextMenuDataProvider {
    TextContextMenuData data();

    long position(LayoutCoordinates destinationCoordinates);

    OffsetPair contextMenuAnchorBounds(LayoutCoordinates destinationCoordinates);
}
