// Stand-in for Compose's LocalPointerIconService.
package unnamed;

public abstract class UiLocals {
    public static final Object cursorIconService = new Object();
}
