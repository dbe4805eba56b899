// Stand-in for React Native's ReactNativeFeatureFlagsCxxInterop: keeps the provider that overrides
// the feature flags.
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    public static ReactNativeFeatureFlagsProvider overrides;

    private ReactNativeFeatureFlagsCxxInterop() {
    }

    public static void override(ReactNativeFeatureFlagsProvider provider) {
        overrides = provider;
    }
}
