// Stand-in for the string concatenation of an index error message.
package unnamed;

public abstract class KeyFormatter {
    public static String concat(String prefix, int index, int size, String infix) {
        return prefix + index + infix + size;
    }

    /** A string template ending in a number: prefix then value. */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String format(String prefix, String value) {
        return prefix + value;
    }
}
