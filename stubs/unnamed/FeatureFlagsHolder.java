// Stand-in for React Native's feature flags from a map, renamed; only unreached code uses it.
package unnamed;

import java.util.Map;

public final class FeatureFlagsHolder {
    public static Object fromMap(Map<?, ?> values) {
        return values;
    }

    public static void provide(long color, TextStyleSpec style, ComposableSlot content, ComposerState composer, int changed) {}

    public static void invalidateMeasurement(ModifierNodeBase node) {}
}
