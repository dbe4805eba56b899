// Stand-in for React Native's font manager: the custom typefaces by family name.
package unnamed;

import android.graphics.Typeface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FontRegistry {
    public static final FontRegistry INSTANCE = new FontRegistry();
    public final Map<String, Typeface> typefaces = new ConcurrentHashMap<>();

    private FontRegistry() {
    }
}
