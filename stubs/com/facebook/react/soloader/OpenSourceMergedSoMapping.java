// Stand-in for React Native's OpenSourceMergedSoMapping: the mapping of merged native libraries.
package com.facebook.react.soloader;

public final class OpenSourceMergedSoMapping {
    public static final OpenSourceMergedSoMapping INSTANCE = new OpenSourceMergedSoMapping();
}
