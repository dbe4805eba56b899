// Stand-in for React Native's feature flag defaults of the canary (0) and experimental (1) release
// levels.
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public final class FeatureFlagsOverride1 implements ReactNativeFeatureFlagsProvider {
    public final int kind;

    public FeatureFlagsOverride1(int kind) {
        this.kind = kind;
    }
}
