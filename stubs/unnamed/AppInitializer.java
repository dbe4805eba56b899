// Stand-in for React Native's DefaultNewArchitectureEntryPoint.load: loads the app's native entry
// point once the feature flags are in place.
package unnamed;

import com.facebook.soloader.SoLoader;

public final class AppInitializer {
    public static boolean loaded;

    private AppInitializer() {
    }

    public static void initialize() {
        if (!SoLoader.initialized) {
            throw new IllegalStateException("SoLoader.init was not called");
        }
        loaded = true;
    }
}
