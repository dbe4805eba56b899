// Stand-in for React Native's feature flag defaults of the stable release level.
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public final class StableFeatureFlagsDefaults implements ReactNativeFeatureFlagsProvider {
    public final int kind;

    public StableFeatureFlagsDefaults(int kind) {
        this.kind = kind;
    }
}
