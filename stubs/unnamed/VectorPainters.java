// Stand-in for Compose's internal, renamed: rememberVectorPainter.
package unnamed;

public abstract class VectorPainters {
    public static Painter rememberVectorPainter(IconSource image, ComposerImpl composer) {
        return () -> 9205357640488583168L;
    }
}
