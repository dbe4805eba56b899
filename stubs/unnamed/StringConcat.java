// Stand-in for a string template: prefix, width x height, suffix.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, int width, int height, String suffix) {
        return prefix + width + "x" + height + suffix;
    }
}
