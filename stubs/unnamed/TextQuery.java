// Stand-in for Compose's MultiParagraph info of one paragraph.
package unnamed;

public class TextQuery {
    public ParagraphLayout paragraph;
    public float verticalShift;

    public int offsetOf(int position) {
        return position;
    }
}
