// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public final class TextBreaks {
    public static int x(int offset, String text) {
        return offset;
    }

    public static int y(int offset, String text) {
        return offset;
    }
}
