// Stand-in for Kotlin's startsWith, renamed: hands on to kotlin.text.StringsKt.
package unnamed;

import kotlin.text.StringsKt;

public abstract class StringHelpers {
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
