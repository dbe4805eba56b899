// Stand-in for React Native's feature flag defaults of the canary (0) and experimental (1) release
// levels.
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public final class CanaryFeatureFlagsDefaults implements ReactNativeFeatureFlagsProvider {
    public final int kind;

    public CanaryFeatureFlagsDefaults(int kind) {
        this.kind = kind;
    }
}
