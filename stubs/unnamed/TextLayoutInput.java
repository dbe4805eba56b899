// Stand-in for Compose's TextLayoutInput: the input a text layout result was made from; only unreached code uses it.
package unnamed;

public class TextLayoutInput {
    public AnnotatedString text;
}
