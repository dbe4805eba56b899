// Stand-in for rounding a size to whole pixels.
package unnamed;

public final class PixelUtils {
    private PixelUtils() {
    }

    public static float snapToPixel(float value) {
        return Math.round(value);
    }
}
