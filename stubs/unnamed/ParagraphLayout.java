// Stand-in for Compose's AndroidParagraph: its text and layout.
package unnamed;

public class ParagraphLayout {
    public CharSequence text;
    public TextLayoutHolder layout;
}
