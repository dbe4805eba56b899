// Stand-in for the keys of Compose's text context menu items.
package unnamed;

public abstract class ContextMenuKeys {
    public static final Object cut = new Object();
    public static final Object copy = new Object();
    public static final Object paste = new Object();
    public static final Object selectAll = new Object();
    public static final Object autofill = new Object();
}
