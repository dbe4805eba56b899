// Stand-in for Expo UI's text field content.
package unnamed;

import expo.modules.ui.textfield.TextFieldProps;
import kotlin.jvm.functions.Function1;

public abstract class TextFieldImpl {
    public static void render(FieldScope scope, TextFieldProps props, StyleValue look, TextStyleValue textStyle, StyleValue shape, StyleValue layout, StyleValue interaction,
            Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth, ComposerState composer, int changed) {}
}
