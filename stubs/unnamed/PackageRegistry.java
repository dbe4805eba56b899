// Stand-in for Expo's ExpoModulesPackage: the app's package list, read once from the app's
// generated list.
package unnamed;

public final class PackageRegistry {
    public static final LazyValue packages = new LazyValue<>(ServiceLoaderHelper::loadPackages);

    private PackageRegistry() {
    }
}
