/*
 * Pointer input node that handles hover only for pointer types 3 and 4 and applies its icon
 * through the cursor icon service found in the node's local values.
 */
package unnamed;

public final class StylusHoverIconNode extends unnamed.PointerInputNodeBase {
    public StylusHoverIconNode(HoverIconSpec pointerInputHandler, HoverIconConfig descriptorAndSideEffects) {
        super(pointerInputHandler, descriptorAndSideEffects);
    }

    @Override
    public final boolean shouldHandleHover(int pointerType) {
        return pointerType == 3 || pointerType == 4;
    }

    @Override
    public final void setPointerIcon(CursorIcon pointerIcon) {
        // With no service available the icon is silently dropped; otherwise the implementation's
        // current icon field is overwritten directly.
        CursorIconService iconService = (CursorIconService) NodeLocals.currentValue(this, UiLocals.cursorIconService);
        if (iconService == null) {
            return;
        }
        ((CursorIconServiceImpl) iconService).currentIcon = pointerIcon;
    }

    @Override
    public final Object getNodeKey() {
        // A fixed string key identifies this node kind.
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
