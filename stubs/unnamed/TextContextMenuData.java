// Stand-in for Compose's TextContextMenuData, the items a text context menu shows.
package unnamed;

public class TextContextMenuData {}
