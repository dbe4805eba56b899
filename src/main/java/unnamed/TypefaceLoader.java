package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the widget fonts from the app's assets (fonts/), or the system face for a weight.
 * An instance serves as the lock the painters load the fonts under.
 */
public final class TypefaceLoader {
    /**
     * The font file's face, or null when it can't be loaded.
     */
    public static Typeface load(Context context, String file, FontWeight weight) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + file);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Typeface load(FontWeight weight) {
        switch (weight) {
            case Medium:
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            case Semibold:
                return Typeface.DEFAULT_BOLD;
            default:
                return Typeface.DEFAULT;
        }
    }
}
