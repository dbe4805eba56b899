// Stand-in for Kotlin's String.take.
package unnamed;

import kotlin.text.StringsKt;

public final class TextOps {
    private TextOps() {
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
