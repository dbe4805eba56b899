// Stand-in for a string template of three parts.
package unnamed;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
