// Stand-in for Compose's empty Modifier.
package unnamed;

public abstract class ModifierDefaults {
    public static final CoroutineScopeHolder EMPTY = new CoroutineScopeHolder() {};
}
