// Stand-in for Compose's internal, renamed: a text field container's modifier; only unreached code uses it.
package unnamed;

public final class ContainerModifier implements Modifier {
    public ContainerModifier(boolean enabled, boolean isError, InteractionSource interactionSource, TextFieldColors colors, ComposeShape shape) {
    }
}
