// Stand-in for Compose's internal, renamed: a visual transformation; only unreached code uses it.
package unnamed;

public interface VisualTransformation {
    TransformedText filter(AnnotatedString text);
}
