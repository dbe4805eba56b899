// Stand-in for Compose material's contentColorFor.
package unnamed;

public abstract class ColorResolver {
    public static long resolveContentColor(long containerColor, ComposerState composer) {
        return containerColor;
    }
}
