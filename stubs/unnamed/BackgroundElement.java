// Stand-in for Compose's internal, renamed: a background modifier element; only unreached code uses it.
package unnamed;

public final class BackgroundElement {
    public BackgroundElement(int kind, Object shape, Object color) {
    }
}
