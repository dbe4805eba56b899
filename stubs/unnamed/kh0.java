// Stand-in for Compose's internal, renamed: a tint colour filter.
package unnamed;

public final class kh0 {
    public final long color;
    public final int mode;

    public kh0(long color, int mode) {
        this.color = color;
        this.mode = mode;
    }
}
