package expo.modules;

import java.util.Arrays;
import java.util.List;

import unnamed.LifecycleProvider;

/**
 * The app's generated list of Expo packages and modules, which the Expo runtime reads at start.
 */
public final class ExpoModulesPackageList {
    private ExpoModulesPackageList() {
    }

    public static List<LifecycleProvider> getPackageList() {
        return Arrays.asList();
    }
}
