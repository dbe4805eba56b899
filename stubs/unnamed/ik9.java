// Stand-in for Compose's internal, renamed: rememberVectorPainter.
package unnamed;

public abstract class ik9 {
    public static ig6 h(o54 image, qk3 composer) {
        return () -> 9205357640488583168L;
    }
}
