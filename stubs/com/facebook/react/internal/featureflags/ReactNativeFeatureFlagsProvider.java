// Stand-in for React Native's ReactNativeFeatureFlagsProvider: a set of feature flag values.
package com.facebook.react.internal.featureflags;

public interface ReactNativeFeatureFlagsProvider {
}
