// Stand-in for a composable lambda of Compose material's pull-to-refresh box.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotFactory implements Function2 {
    public final int kind;

    public SlotFactory(int kind, PullToRefreshBoxScope scope, ComposableSlot content) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
