// Stand-in for Compose's Composer.materialize of a modifier.
package unnamed;

public abstract class ComposedModifiers {
    public static CoroutineScopeHolder materialize(ComposerState composer, CoroutineScopeHolder modifier) {
        return modifier;
    }
}
