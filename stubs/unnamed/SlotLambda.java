// Stand-in for a composable lambda of Compose material's text field decoration.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotLambda implements Function2 {
    public final int kind;

    public SlotLambda(UiShape shape, LayoutSpec padding, LayoutDirection border, ComposableSlot content, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
