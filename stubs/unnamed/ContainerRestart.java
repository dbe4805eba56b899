// Stand-in for Compose's internal, renamed: the text field container's restart lambda; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContainerRestart implements Function2<sc1, Integer, Unit> {
    public ContainerRestart(ChatNotifications owner, boolean enabled, boolean isError, mc4 interactionSource, us5 modifier, TextFieldColors colors,
            l98 shape, int changed, int defaults) {
    }

    @Override
    public Unit invoke(sc1 composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
