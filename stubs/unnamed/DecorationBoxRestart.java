// Stand-in for Compose's internal, renamed: the decoration box's restart lambda; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecorationBoxRestart implements Function2<Composer, Integer, Unit> {
    public DecorationBoxRestart(ChatNotifications owner, String value, Function2<Composer, Integer, Unit> innerTextField, boolean enabled, boolean singleLine,
            VisualTransformation transformation, InteractionSource interactionSource, boolean isError, Function2<Composer, Integer, Unit> label, Function2<Composer, Integer, Unit> placeholder, Function2<Composer, Integer, Unit> leadingIcon,
            Function2<Composer, Integer, Unit> trailingIcon, Function2<Composer, Integer, Unit> prefix, Function2<Composer, Integer, Unit> suffix, Function2<Composer, Integer, Unit> supportingText, ComposeShape shape, TextFieldColors colors, ContentPadding contentPadding,
            Function2<Composer, Integer, Unit> container, int changed) {
    }

    /**
     * Stores no arguments and draws nothing; Compose's restart lambda recomposes the decoration
     * box with its captured arguments.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
