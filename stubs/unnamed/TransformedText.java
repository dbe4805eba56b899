// Stand-in for Compose's internal, renamed: a transformed text; only unreached code uses it.
package unnamed;

public class TransformedText {
    public AnnotatedString text;
}
