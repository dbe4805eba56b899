// Stand-in for Compose's internal, renamed: a tint colour filter.
package unnamed;

public final class BlendModeColorFilter {
    public final long color;
    public final int mode;

    public BlendModeColorFilter(long color, int mode) {
        this.color = color;
        this.mode = mode;
    }
}
