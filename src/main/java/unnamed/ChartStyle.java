/*
 * Colours for one mode, all set from the dark flag in the constructor. Many fields are aliases of
 * a few base tones, so changing a base tone changes its aliases too. The three series colours and
 * the palette are the same in both modes. colorFor maps fixed keys to colours, some of them
 * mode-dependent, and returns null for unknown or null keys. findColor is the same lookup, and
 * resolveColor falls back to secondaryColor.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The widget and setup screen colours, light or dark. The painters and the setup screen read the
 * same few tones under the names of their own roles. Colour keys name a source's logo, a level or a ring.
 */
public final class ChartStyle {
    public final boolean dark;
    public final int backgroundColor;
    public final int cardColor;
    public final int glowStartColor;
    public final int glowEndColor;
    public final int primaryColor;
    public final int primaryTextColor;
    public final int textColor;
    public final int secondaryTextColor;
    public final int secondaryColor;
    public final int labelColor;
    public final int mutedTextColor;
    public final int accentColor;
    public final int neutralColor;
    public final int dividerColor;
    public final int borderColor;
    public final int strokeColor;
    public final int trackColor;
    public final int fallbackFill;
    public final int shadowColor;
    public final int gradientStart;
    public final int gradientEnd;
    public final int emptyBarColor;
    public final int limitLineColor;
    public final int firstColor;
    public final int secondColor;
    public final int thirdColor;
    public final int otherColor;
    public final List<Integer> palette;
    public final int accent;
    public final int text;
    public final int secondaryText;
    public final int mutedText;
    public final int surface;
    public final int outline;
    public final int track;

    public ChartStyle(boolean dark) {
        this.dark = dark;
        backgroundColor = dark ? 0xFF1C1C1E : 0xFFF7F6F2;
        cardColor = dark ? 0xFF2C2C2E : 0xFFFFFFFF;
        // The glow tones are translucent ARGB values, with a lower alpha in light mode than in
        // dark.
        glowStartColor = dark ? 0x33D97757 : 0x26D97757;
        glowEndColor = dark ? 0x334A7BD0 : 0x1F4A7BD0;
        primaryColor = dark ? 0xFFF5F5F7 : 0xFF1C1C1E;
        // An alias must be assigned after its base field; reading a final field before it is set
        // would not compile.
        primaryTextColor = primaryColor;
        textColor = dark ? 0xFFC7C7CC : 0xFF3A3A3C;
        secondaryTextColor = textColor;
        secondaryColor = dark ? 0xFF98989F : 0xFF6C6C70;
        labelColor = secondaryColor;
        mutedTextColor = dark ? 0xFF76767C : 0xFF8E8E93;
        accentColor = dark ? 0xFFFF9F0A : 0xFFC96A00;
        neutralColor = dark ? 0xFF636366 : 0xFFAEAEB2;
        dividerColor = dark ? 0x33FFFFFF : 0x22000000;
        borderColor = dividerColor;
        strokeColor = dark ? 0x26FFFFFF : 0x1A000000;
        trackColor = dark ? 0xFF3A3A3C : 0xFFE5E5EA;
        fallbackFill = dark ? 0xFF8E8E93 : 0xFF636366;
        shadowColor = dark ? 0x80000000 : 0x33000000;
        gradientStart = dark ? 0xFF2C2C2E : 0xFFEFEFF4;
        gradientEnd = dark ? 0xFF242426 : 0xFFE5E5EA;
        emptyBarColor = trackColor;
        limitLineColor = secondaryColor;
        // firstColor to thirdColor equal the first three palette entries and do not depend on the
        // mode.
        firstColor = 0xFFD97757;
        secondColor = 0xFF4A7BD0;
        thirdColor = 0xFF34A853;
        otherColor = neutralColor;
        accent = accentColor;
        text = primaryColor;
        secondaryText = secondaryColor;
        mutedText = mutedTextColor;
        surface = cardColor;
        outline = dividerColor;
        track = trackColor;
        palette = Arrays.asList(0xFFD97757, 0xFF4A7BD0, 0xFF34A853, 0xFFAF52DE, 0xFFFFB020, 0xFF30B0C7);
    }

    /**
     * The colour of a key, or null when the key has none (the caller then uses its own).
     */
    public Integer colorFor(String key) {
        // A null key yields null here; a switch on a null string would throw NullPointerException.
        if (key == null) {
            return null;
        }
        switch (key) {
            case "claude":
                return 0xFFD97757;
            case "claude2":
                return 0xFFF0A58A;
            case "codex":
                // codex gets a lighter blue in dark mode, while claude, claude2 and codex2 keep
                // one value in both modes.
                return dark ? 0xFF7FA6F0 : 0xFF4A7BD0;
            case "codex2":
                return 0xFFA9C3F5;
            case "normal":
                return dark ? 0xFF30D158 : 0xFF248A3D;
            case "warn":
                return dark ? 0xFFFFD60A : 0xFFB25000;
            case "error":
                return dark ? 0xFFFF453A : 0xFFD70015;
            case "accent":
                // accent follows the mode through accentColor.
                return accentColor;
            default:
                return null;
        }
    }

    public Integer findColor(String key) {
        return colorFor(key);
    }

    /**
     * Never-null form of colorFor. For example, an unknown key in dark mode gives secondaryColor,
     * 0xFF98989F.
     */
    public int resolveColor(String key) {
        Integer color = colorFor(key);
        return color != null ? color : secondaryColor;
    }
}
