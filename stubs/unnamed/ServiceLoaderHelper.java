// Stand-in for Expo's package loading: the packages that the app's generated list names.
package unnamed;

import expo.modules.ExpoModulesPackageList;

public final class ServiceLoaderHelper {
    private ServiceLoaderHelper() {
    }

    public static Iterable loadPackages() {
        return ExpoModulesPackageList.getPackageList();
    }
}
