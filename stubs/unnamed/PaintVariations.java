// Stand-in for Paint's font variation calls, renamed.
package unnamed;

import android.text.TextPaint;

public final class PaintVariations {
    public static void reset(TextPaint paint) {
        paint.setFontVariationSettings(null);
    }

    public static void set(TextPaint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}
