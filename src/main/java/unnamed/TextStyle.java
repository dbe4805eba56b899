/*
 * Bundles how a run of text is drawn: size, colour as an int, weight and whether a custom font is
 * used.
 */
package unnamed;

public final class TextStyle {
    public final float fontSize;
    public final int color;
    public final FontWeight fontWeight;
    public final boolean usesCustomFont;

    public TextStyle(float fontSize, int color, FontWeight fontWeight, boolean usesCustomFont) {
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.usesCustomFont = usesCustomFont;
    }
}
