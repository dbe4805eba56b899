// Stand-in for Kotlin's startsWith: plain declaration, only unreached code uses it.
package unnamed;

public final class os8 {
    public static boolean C0(String text, String prefix, boolean ignoreCase) {
        return text.startsWith(prefix);
    }
}
