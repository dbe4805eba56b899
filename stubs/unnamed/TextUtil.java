// Stand-in for Kotlin's take and contains on strings: hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    private TextUtil() {
    }

    public static String firstChars(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
