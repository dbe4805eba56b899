// Stand-in for Compose's internal, renamed: a text field container's modifier; only unreached code uses it.
package unnamed;

public final class ContainerModifier implements us5 {
    public ContainerModifier(boolean enabled, boolean isError, mc4 interactionSource, TextFieldColors colors, l98 shape) {
    }
}
