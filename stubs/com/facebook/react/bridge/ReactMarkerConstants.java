// Stand-in for React Native's ReactMarkerConstants: the markers that the app logs and listens for.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    REACT_CONTEXT_THREAD_END,
    VM_INIT,
    CONTENT_APPEARED
}
