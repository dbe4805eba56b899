// Stand-in for Compose's internal, renamed: a text layout result; only unreached code uses it.
package unnamed;

public class TextLayoutResult {
    public TextLayoutInput layoutInput;

    public long getWordBoundary(int offset) {
        return 0L;
    }
}
