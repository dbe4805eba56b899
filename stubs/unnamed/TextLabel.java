// Stand-in for Compose material's Text.
package unnamed;

public abstract class TextLabel {
    /**
     * The empty body draws nothing, unlike Compose's Text.
     */
    public static void render(String text, Object modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, ComposerState composer, int changed, int changed1, int defaults) {}
}
