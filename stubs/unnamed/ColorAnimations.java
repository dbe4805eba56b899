// Stand-in for Compose's animateColorAsState.
package unnamed;

public abstract class ColorAnimations {
    public static ColorState animateColor(long target, Shape spec, ComposerState composer, int changed, int defaults) {
        // Its value is null, not the target colour.
        return () -> null;
    }
}
