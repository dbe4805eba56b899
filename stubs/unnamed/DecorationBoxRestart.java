// Stand-in for Compose's internal, renamed: the decoration box's restart lambda; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecorationBoxRestart implements Function2<sc1, Integer, Unit> {
    public DecorationBoxRestart(ChatNotifications owner, String value, Function2<sc1, Integer, Unit> innerTextField, boolean enabled, boolean singleLine,
            VisualTransformation transformation, mc4 interactionSource, boolean isError, Function2<sc1, Integer, Unit> label, Function2<sc1, Integer, Unit> placeholder, Function2<sc1, Integer, Unit> leadingIcon,
            Function2<sc1, Integer, Unit> trailingIcon, Function2<sc1, Integer, Unit> prefix, Function2<sc1, Integer, Unit> suffix, Function2<sc1, Integer, Unit> supportingText, l98 shape, TextFieldColors colors, ContentPadding contentPadding,
            Function2<sc1, Integer, Unit> container, int changed) {
    }

    @Override
    public Unit invoke(sc1 composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
