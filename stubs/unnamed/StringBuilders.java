// Stand-in for the end of a string template built in a StringBuilder.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, String separator, String last) {
        return builder.append(separator).append(last).toString();
    }
}
