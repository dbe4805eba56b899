// Stand-in for Compose's internal, renamed: an annotated string; only unreached code uses it.
package unnamed;

public class AnnotatedString {
    public final String b;

    public AnnotatedString(String text) {
        this.b = text;
    }
}
