// Stand-in for the string concatenation of an index error message.
package unnamed;

public abstract class KeyFormatter {
    public static String concat(String prefix, int index, int size, String infix) {
        return prefix + index + infix + size;
    }

    public static String format(String prefix, String value) {
        return prefix + value;
    }
}
