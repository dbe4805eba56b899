// Stand-in for Compose's empty Modifier.
package unnamed;

public abstract class ModifierDefaults {
    public static final UiModifier EMPTY = new UiModifier() {};
}
