// Stand-in for Kotlin's kotlin.text.StringsKt, renamed: hands on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class hs8 {
    private hs8() {
    }

    /** substringBefore(delimiter). */
    public static String j1(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n). */
    public static String m1(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** endsWith(char). */
    public static boolean K0(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** isBlank(). */
    public static boolean Q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trimEnd(char). */
    public static String p1(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }
}
