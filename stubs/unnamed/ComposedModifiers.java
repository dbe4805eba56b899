// Stand-in for Compose's Composer.materialize of a modifier.
package unnamed;

public abstract class ComposedModifiers {
    public static UiModifier materialize(ComposerState composer, UiModifier modifier) {
        return modifier;
    }
}
