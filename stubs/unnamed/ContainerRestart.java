// Stand-in for Compose's internal, renamed: the text field container's restart lambda; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContainerRestart implements Function2<Composer, Integer, Unit> {
    public ContainerRestart(ChatNotifications owner, boolean enabled, boolean isError, InteractionSource interactionSource, Modifier modifier, TextFieldColors colors,
            ComposeShape shape, int changed, int defaults) {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
