// Stand-in for Media3's Assertions.checkArgument.
package unnamed;

public abstract class RuntimeHelpers {
    public static void checkArgument(boolean expression) {
        Checks.checkArgument(expression);
    }

    public static void provideLocal(ProviderValue value, ComposableSlot content, ComposerState composer, int changed) {}
}
