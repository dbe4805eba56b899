// Stand-in for Compose's paragraph bounds of a text (findParagraphStart, findParagraphEnd): plain declaration, only unreached code uses it.
package unnamed;

public final class TextBreaks {
    public static int findParagraphEnd(int offset, String text) {
        return offset;
    }

    public static int findParagraphStart(int offset, String text) {
        return offset;
    }
}
