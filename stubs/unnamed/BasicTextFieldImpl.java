// Stand-in for Expo UI's basic text field content.
package unnamed;

import expo.modules.ui.textfield.BasicTextFieldProps;
import kotlin.jvm.functions.Function1;

public abstract class BasicTextFieldImpl {
    /**
     * The body is empty, so nothing is drawn, unlike Expo UI's field content.
     */
    public static void render(FieldScope scope, BasicTextFieldProps props, StyleValue look, TextStyleValue textStyle, StyleValue shape, StyleValue layout, StyleValue interaction,
            Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth, ComposerState composer, int changed) {}
}
