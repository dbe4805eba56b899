// Stand-in for React Native's ReactTypefaceUtils, renamed; only unreached code uses it.
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class TypefaceStyles {
    public static Typeface applyTextStyles(Typeface typeface, int weight, int variantWeight, String family, AssetManager assets) {
        return typeface;
    }

    public static Typeface adjustTypeface(Typeface typeface, int layoutDirection) {
        return typeface;
    }
}
