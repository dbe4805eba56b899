// Stand-in for expo-modules-core's JSTypeConverter.DefaultContainerProvider: plain declaration, only unreached code uses it.
package unnamed;

public final class DefaultContainerProvider {
    public static final Object INSTANCE = new Object();
}
