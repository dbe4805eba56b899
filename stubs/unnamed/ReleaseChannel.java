// Stand-in for React Native's ReleaseLevel: which set of feature flag defaults the app runs with.
package unnamed;

public enum ReleaseChannel {
    STABLE,
    CANARY,
    EXPERIMENTAL
}
