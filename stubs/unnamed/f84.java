// Stand-in for Compose's internal, renamed: a text field container's modifier; only unreached code uses it.
package unnamed;

public final class f84 implements us5 {
    public f84(boolean enabled, boolean isError, mc4 interactionSource, i29 colors, l98 shape) {
    }
}
