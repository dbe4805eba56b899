// Stand-in for Compose's internal, renamed: an annotated string; only unreached code uses it.
package unnamed;

public class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }
}
