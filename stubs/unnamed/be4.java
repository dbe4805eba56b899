// Stand-in for Compose's internal, renamed: the text field's decoration box; only unreached code uses it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class be4 {
    public static void c(String text, Function2<sc1, Integer, Unit> innerTextField, t39 textStyle, jb1 label, Function2<sc1, Integer, Unit> placeholder,
            Function2<sc1, Integer, Unit> leadingIcon, Function2<sc1, Integer, Unit> trailingIcon, Function2<sc1, Integer, Unit> prefix, Function2<sc1, Integer, Unit> suffix, Function2<sc1, Integer, Unit> supportingText, boolean singleLine,
            boolean enabled, boolean isError, mc4 interactionSource, ff6 contentPadding, i29 colors, Function2<sc1, Integer, Unit> container,
            sc1 composer, int changed, int changed1) {
    }
}
