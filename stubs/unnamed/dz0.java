// Stand-in for Compose's internal, renamed: a text field's container composable; only unreached code uses it.
package unnamed;

public final class dz0 {
    public dz0(boolean enabled, boolean isError, mc4 interactionSource, i29 colors, l98 shape) {
    }
}
