// Stand-in for a string template of three parts.
package unnamed;

public final class StringJoins {
    private StringJoins() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
