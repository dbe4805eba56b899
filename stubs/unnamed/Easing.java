// Stand-in for a softening helper: above the threshold a value grows by factor only.
package unnamed;

public final class Easing {
    private Easing() {
    }

    public static float soften(float value, float threshold, float factor, float base) {
        return base + (value - threshold) * factor;
    }
}
