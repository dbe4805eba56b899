// Stand-in for Compose's internal, renamed: a text field's container composable; only unreached code uses it.
package unnamed;

public final class ContainerBox {
    public ContainerBox(boolean enabled, boolean isError, InteractionSource interactionSource, TextFieldColors colors, ComposeShape shape) {
    }
}
