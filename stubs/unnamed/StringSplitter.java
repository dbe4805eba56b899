// Stand-in for Kotlin's kotlin.text string helpers (split with its defaults, isBlank, trimEnd):
// hands on to kotlin.text.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringSplitter {
    private StringSplitter() {
    }

    public static List split(String text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trimEnd(char). */
    public static String trimChar(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }
}
