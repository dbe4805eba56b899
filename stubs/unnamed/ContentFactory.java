// Stand-in for a composable lambda of Compose material's pull-to-refresh indicator.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFactory implements Function2 {
    public final int kind;

    public ContentFactory(int kind, ColorSchemeHolder colors, ComposableSlot content) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
