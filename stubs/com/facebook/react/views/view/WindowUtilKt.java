// Stand-in for React Native's WindowUtil: the edge-to-edge feature flag.
package com.facebook.react.views.view;

public final class WindowUtilKt {
    public static boolean isEdgeToEdgeFeatureFlagOn;

    private WindowUtilKt() {
    }

    public static void setEdgeToEdgeFeatureFlagOn() {
        isEdgeToEdgeFeatureFlagOn = true;
    }
}
