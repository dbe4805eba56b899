// Stand-in for Compose's CompositionLocal.provides.
package unnamed;

public abstract class LocalProviders {
    /**
     * Ignores both arguments, while Compose's provides pairs the key with the value.
     */
    public static ProviderValue provide(long value, CompositionKey key) {
        return new ProviderValue();
    }
}
