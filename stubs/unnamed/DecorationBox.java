// Stand-in for Compose's internal, renamed: the text field's decoration box; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecorationBox {
    /**
     * Draws nothing; Compose's version lays out the label, icons and innerTextField around the
     * field.
     */
    public static void CommonDecorationBox(String text, Function2<Composer, Integer, Unit> innerTextField, FieldTextStyle textStyle, ComposableLambda label, Function2<Composer, Integer, Unit> placeholder,
            Function2<Composer, Integer, Unit> leadingIcon, Function2<Composer, Integer, Unit> trailingIcon, Function2<Composer, Integer, Unit> prefix, Function2<Composer, Integer, Unit> suffix, Function2<Composer, Integer, Unit> supportingText, boolean singleLine,
            boolean enabled, boolean isError, InteractionSource interactionSource, ContentPadding contentPadding, TextFieldColors colors, Function2<Composer, Integer, Unit> container,
            Composer composer, int changed, int changed1) {
    }
}
