// Stand-in for Kotlin's kotlin.text.StringsKt, renamed: hands on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class KotlinStrings {
    private KotlinStrings() {
    }

    /** substringBefore(delimiter). */
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n). */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** endsWith(char). */
    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }
}
