// Stand-in for Compose's ComposeUiNode setters and Alignment.TopStart.
package unnamed;

public abstract class UiNodeKeys {
    public static final Object setMeasurePolicy = new Object();
    public static final Object setLocalMap = new Object();
    public static final Object setCompositeKeyHash = new Object();
    public static final Object setModifier = new Object();
    public static final Object topStart = new Object();
}
