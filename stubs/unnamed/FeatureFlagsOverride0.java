// Stand-in for React Native's feature flag defaults of the stable release level.
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public final class FeatureFlagsOverride0 implements ReactNativeFeatureFlagsProvider {
    public final int kind;

    public FeatureFlagsOverride0(int kind) {
        this.kind = kind;
    }
}
