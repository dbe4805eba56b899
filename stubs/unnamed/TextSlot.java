// Stand-in for a composable lambda that shows a label as text.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSlot implements Function2 {
    public final int kind;

    public TextSlot(String label, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
