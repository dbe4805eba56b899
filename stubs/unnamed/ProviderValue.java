// Stand-in for Compose's ProvidedValue.
package unnamed;

public class ProviderValue {}
