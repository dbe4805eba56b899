// Stand-in for React Native's DefaultNewArchitectureEntryPoint: the release level chosen at start.
package unnamed;

public final class ReactConfig {
    public static ReleaseChannel channel = ReleaseChannel.STABLE;

    private ReactConfig() {
    }
}
