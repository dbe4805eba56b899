// Stand-in for Compose's internal, renamed: the text field's decoration box; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecorationBox {
    public static void c(String text, Function2<sc1, Integer, Unit> innerTextField, FieldTextStyle textStyle, jb1 label, Function2<sc1, Integer, Unit> placeholder,
            Function2<sc1, Integer, Unit> leadingIcon, Function2<sc1, Integer, Unit> trailingIcon, Function2<sc1, Integer, Unit> prefix, Function2<sc1, Integer, Unit> suffix, Function2<sc1, Integer, Unit> supportingText, boolean singleLine,
            boolean enabled, boolean isError, mc4 interactionSource, ContentPadding contentPadding, TextFieldColors colors, Function2<sc1, Integer, Unit> container,
            sc1 composer, int changed, int changed1) {
    }
}
